// Stand-in for the ad SDK's banner ad manager (not served here).
package unnamed;

import android.view.ViewGroup;

public class BannerAdManager {
  public final ViewGroup container;
  public final AdExecutors executors = new AdExecutors();
  public final RefreshScheduler refreshScheduler = new RefreshScheduler();
  public Object pendingLoad;
  public BannerAd currentAd;
  public AdEventListener eventListener;
  public AdClickListener clickListener;
  public Object appEventListener;
  public Object videoListener;

  public BannerAdManager(ViewGroup container) {
    this.container = container;
  }

  public String getSourceName() {
    return getClass().getSimpleName();
  }
}
