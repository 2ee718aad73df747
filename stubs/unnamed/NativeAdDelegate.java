// Stand-in for AdMob's internal native-ad binder interface: only destroy() is used.
package unnamed;

import android.os.RemoteException;

public interface NativeAdDelegate {
    void destroy() throws RemoteException;
}
