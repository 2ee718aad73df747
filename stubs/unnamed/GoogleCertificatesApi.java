// Stand-in for Play services' IGoogleCertificatesApi (not served here).
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface GoogleCertificatesApi extends IInterface {
  boolean isGoogleSignedCertificate(TokenInfo tokenInfo, IObjectWrapper context)
      throws RemoteException;
}
