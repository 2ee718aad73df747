/*
 * Rebuilds a TokenInfo from a header-framed parcel. It reads a package name, a callback binder and
 * two flags by field id until the header's end position, and skips unknown ids.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class TokenInfoCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int header = ParcelHelper.readHeader(parcel);
        // A field the parcel does not contain keeps its default here: null for the name and
        // binder, false for the flags.
        String packageName = null;
        IBinder callback = null;
        boolean deepMatch = false;
        boolean isHow = false;
        while (parcel.dataPosition() < header) {
            final int value = parcel.readInt();
            // The field id is in the low 16 bits of the field header.
            switch (0xFFFF & value) {
                case 1:
                    packageName = ParcelHelper.readString(parcel, value);
                    break;
                case 2:
                    callback = ParcelHelper.readStrongBinder(parcel, value);
                    break;
                case 3:
                    deepMatch = ParcelHelper.readBoolean(parcel, value);
                    break;
                case 4:
                    isHow = ParcelHelper.readBoolean(parcel, value);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, value);
                    break;
            }
        }
        // Checks the read position against the recorded end before the object is built.
        ParcelHelper.ensureFullyRead(parcel, header);
        return new TokenInfo(packageName, callback, deepMatch, isHow);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new TokenInfo[n];
    }
}
