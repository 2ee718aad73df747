/*
 * Forwards ad clicks to an optional remote listener while holding the object lock, and logs a
 * remote failure as a warning.
 */
package unnamed;

import android.os.RemoteException;

import javax.annotation.concurrent.GuardedBy;

public final class ClickListenerWrapper implements AdClickListener {

  /**
   * While this is null, clicks are ignored.
   */
  @GuardedBy("this")
  public RemoteAdClickListener listener;

  @Override
  public final synchronized void onAdClicked() {
    if (listener != null) {
      try {
        if (false) throw new RemoteException();
        listener.onAdClicked();
      } catch (RemoteException e) {
        AdUtils.logWarning("Remote Exception at onAdClicked.", e);
      }
    }
  }
}
