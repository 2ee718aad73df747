// Stand-in for Play services' creator of StringParcelable (not served here): it reads field 15,
// the id StringParcelable writes.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelableCreator implements Parcelable.Creator<StringParcelable> {
  @Override
  public StringParcelable createFromParcel(Parcel parcel) {
    int end = ParcelHelper.readHeader(parcel);
    String label = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      if ((header & 0xFFFF) == 15) {
        label = ParcelHelper.readString(parcel, header);
      } else {
        ParcelHelper.skipUnknownField(parcel, header);
      }
    }
    ParcelHelper.ensureFullyRead(parcel, end);
    return new StringParcelable(label);
  }

  @Override
  public StringParcelable[] newArray(int size) {
    return new StringParcelable[size];
  }
}
