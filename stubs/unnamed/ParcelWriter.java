// Stand-in for Play services' parcel writing helpers (not served here): SafeParcel writes go to
// ParcelHelper; the binder-call ones write a parcelable behind a presence flag and an interface's binder.
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
  public static int beginHeader(Parcel parcel) {
    return ParcelHelper.beginHeader(parcel);
  }

  public static void finishHeader(Parcel parcel, int start) {
    ParcelHelper.finishHeader(parcel, start);
  }

  public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
    ParcelHelper.writeString(parcel, id, value, writeNull);
  }

  public static void writeParcelable(Parcel parcel, Parcelable value) {
    if (value == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      value.writeToParcel(parcel, 0);
    }
  }

  public static void writeStrongBinder(Parcel parcel, IInterface value) {
    parcel.writeStrongBinder(value == null ? null : value.asBinder());
  }
}
