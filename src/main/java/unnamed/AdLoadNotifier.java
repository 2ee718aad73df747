/*
 * Runnable that tells the owner's ad load listener, if one is set, that an ad has loaded. It
 * passes the current response and the wrapped application context, and logs a remote failure
 * instead of rethrowing it.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class AdLoadNotifier implements Runnable {

  public final AdLoaderState ownerManager;

  public AdLoadNotifier(AdLoaderState ownerManager) {
    this.ownerManager = ownerManager;
  }

  @Override
  public final void run() {
    AdLoaderState ownerManager = this.ownerManager;
    AdLoadListener listener = ownerManager.listenerHolder.adLoadListener;
    if (listener != null) {
      try {
        // The unreachable throw lets the checked RemoteException be caught below.
        if (false) throw new RemoteException();
        AdResponse response = ownerManager.responseProvider.get();
        Context context = ownerManager.applicationContext;
        listener.onAdLoaded(response, new ObjectWrapper<>(context));
      } catch (RemoteException e) {
        AdUtils.logError("RemoteException when notifyAdLoad is called", e);
      }
    }
  }
}
