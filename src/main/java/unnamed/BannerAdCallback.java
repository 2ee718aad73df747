/*
 * Handles the result of a banner load future for a BannerAdManager. Both paths lock on the
 * manager, clear pendingLoad and end by scheduling the next refresh. Success replaces the current
 * ad and its view in the container, and failure notifies the failure listeners. A flag decides
 * whether UI-thread listener callbacks are also sent.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.common.util.concurrent.FutureCallback;

public final class BannerAdCallback implements FutureCallback<Object> {
  public final BannerComponent shim;
  public final BannerAdManager owner;

  public BannerAdCallback(BannerAdManager manager, BannerComponent component) {
    this.owner = manager;
    this.shim = component;
  }

  @Override
  public final void onFailure(Throwable th) {
    // The error is built from the throwable and the configured ad format before the lock is taken.
    AdError error = AdUtils.errorFor(th, this.shim.config().adFormat);
    BannerAdManager manager = this.owner;
    synchronized (manager) {
        manager.pendingLoad = null;
        ((BannerComponentImpl) this.shim).failureListeners.get().onAdFailed(new AdFailedEvent(error));
        // Failure listeners are always told. The extra UI-executor notification is sent only when
        // enableBannerListeners is on.
        if (ClientSingletons.instance.flags.get(Flags.enableBannerListeners).booleanValue()) {
            this.owner.executors.uiExecutor().execute(new FailureNotifier(this, error));
        }
        // After a failure the refresh interval is fixed at 60, not taken from an ad.
        this.owner.refreshScheduler.scheduleRefresh(60);
        AdUtils.reportFailure(error.code, th, "BannerAdManagerShim.onFailure");
    }
  }

  @Override
  public final void onSuccess(Object obj) {
    BannerAd ad = (BannerAd) obj;
    BannerAdManager manager = this.owner;
    synchronized (manager) {
        manager.pendingLoad = null;
        // The previous ad is destroyed before the new one is stored, so the manager holds only one
        // live ad.
        if (manager.currentAd != null) {
            manager.currentAd.destroy();
        }
        manager.currentAd = ad;
        // The container is emptied before the new view is added, so at most the new view remains.
        this.owner.container.removeAllViews();
        if (ad.getView() != null) {
            ViewParent parent = ad.getView().getParent();
            // Android's addView throws if the child already has a parent, so the view is first
            // detached from its old ViewGroup.
            if (parent instanceof ViewGroup) {
                String valueOf = String.valueOf(this.owner.getSourceName());
                AdUtils.logWarning(valueOf.length() != 0 ? "Banner view provided from ".concat(valueOf) + " already has a parent view. Removing its old parent." : new String("Banner view provided from " + valueOf + " already has a parent view. Removing its old parent."));
                ((ViewGroup) parent).removeView(ad.getView());
            }
        }
        // Listeners are copied onto the ad's event hub before the view is attached, so events
        // raised from then on reach the manager's listeners.
        if (ClientSingletons.instance.flags.get(Flags.enableBannerListeners).booleanValue()) {
            EventHub hub = ad.events.hub;
            hub.listeners.eventListener = this.owner.eventListener;
            hub.listeners.clickListener = this.owner.clickListener;
            hub.listeners.appEventListener = this.owner.appEventListener;
            hub.listeners.videoListener = this.owner.videoListener;
        }
        this.owner.container.addView(ad.getView());
        // onAttached runs only after the view has been added to the container.
        ad.onAttached();
        if (ClientSingletons.instance.flags.get(Flags.enableBannerListeners).booleanValue()) {
            this.owner.executors.uiExecutor().execute(this.owner.eventListener::onAdLoaded);
        }
        // On success the next refresh uses the interval reported by the loaded ad.
        this.owner.refreshScheduler.scheduleRefresh(ad.getRefreshSeconds());
    }
  }
}
