/*
 * Parcelable carrying one string label, written as field 15 inside a header-framed section of the
 * parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<StringParcelable> CREATOR = new StringParcelableCreator();
    public final String label;

    public StringParcelable() {
        throw null;
    }

    public StringParcelable(String label) {
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginHeader returns a marker that finishHeader needs in order to close the section. The
        // label must be written between the two calls.
        int n = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeString(parcel, 15, this.label, false);
        ParcelWriter.finishHeader(parcel, n);
    }
}
