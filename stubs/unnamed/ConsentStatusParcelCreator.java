// Stand-in for the measurement service's creator of ConsentStatusParcel (not served here): it reads
// fields 2, 3 and 4, the ids ConsentStatusParcel writes.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConsentStatusParcelCreator implements Parcelable.Creator<ConsentStatusParcel> {
  @Override
  public ConsentStatusParcel createFromParcel(Parcel parcel) {
    int end = ParcelHelper.readHeader(parcel);
    boolean adStorageConsent = false;
    boolean analyticsConsent = false;
    boolean adPersonalizationConsent = false;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch (header & 0xFFFF) {
        case 2:
          adStorageConsent = ParcelHelper.readBoolean(parcel, header);
          break;
        case 3:
          analyticsConsent = ParcelHelper.readBoolean(parcel, header);
          break;
        case 4:
          adPersonalizationConsent = ParcelHelper.readBoolean(parcel, header);
          break;
        default:
          ParcelHelper.skipUnknownField(parcel, header);
          break;
      }
    }
    ParcelHelper.ensureFullyRead(parcel, end);
    return new ConsentStatusParcel(adStorageConsent, analyticsConsent, adPersonalizationConsent);
  }

  @Override
  public ConsentStatusParcel[] newArray(int size) {
    return new ConsentStatusParcel[size];
  }
}
