// Stand-in for the ad SDK's remote (binder) click listener (not served here).
package unnamed;

import android.os.RemoteException;

public interface RemoteAdClickListener {
  void onAdClicked() throws RemoteException;
}
