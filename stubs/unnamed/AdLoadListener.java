// Stand-in for the ad SDK's remote ad-load listener (not served here).
package unnamed;

import android.os.RemoteException;

public interface AdLoadListener {
  void onAdLoaded(AdResponse response, IObjectWrapper context) throws RemoteException;
}
