/*
 * Binder proxy that sends a token and a wrapped object to a remote certificates service in
 * transaction 5 and returns the boolean answer from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class GoogleCertificatesApiClient extends ParcelProxy implements GoogleCertificatesApi {

    @Override
    public final boolean isGoogleSignedCertificate(final TokenInfo tokenInfo, final IObjectWrapper iObjectWrapper) throws RemoteException {
        final Parcel parcel = obtainParcel();
        ParcelWriter.writeParcelable(parcel, tokenInfo);
        ParcelWriter.writeStrongBinder(parcel, iObjectWrapper);
        final Parcel parcel2 = transact(5, parcel);
        // Any nonzero reply int counts as true.
        final boolean b = parcel2.readInt() != 0;
        parcel2.recycle();
        return b;
    }

    public GoogleCertificatesApiClient(final IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }
}
