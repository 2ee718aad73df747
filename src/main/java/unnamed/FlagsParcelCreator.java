/*
 * Rebuilds a FlagsParcel from a header-framed parcel. It reads field headers until the end
 * position taken from the object header, dispatches on each field id, and then checks the read
 * position against that end before building the object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for {@link FlagsParcel}s.
 */
public final class FlagsParcelCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // n is the absolute end position of this object's data, not a field count.
    final int n = ParcelHelper.readHeader(parcel);
    // Each field keeps this default when the parcel does not contain it; consentStatus stays null.
    int logVerbosityLevel = 0;
    boolean logEvents = false;
    int exemptBundleId = 0;
    boolean forwardToAnalytics = false;
    int forwardBundleId = 0;
    ConsentStatusParcel consentStatus = null;
    boolean isConfigured = false;
    int requiresInvolvedAvd = 0;
    while (parcel.dataPosition() < n) {
      final int value = parcel.readInt();
      // The low 16 bits of a field header hold the id, so for example 0x00040006 & 0xFFFF gives 6,
      // the consent status. Unknown ids are skipped, so an extra field does not break reading.
      switch (0xFFFF & value) {
        default:
          ParcelHelper.skipUnknownField(parcel, value);
          break;
        case 1:
          logVerbosityLevel = ParcelHelper.readInt(parcel, value);
          break;
        case 2:
          logEvents = ParcelHelper.readBoolean(parcel, value);
          break;
        case 3:
          exemptBundleId = ParcelHelper.readInt(parcel, value);
          break;
        case 4:
          forwardToAnalytics = ParcelHelper.readBoolean(parcel, value);
          break;
        case 5:
          forwardBundleId = ParcelHelper.readInt(parcel, value);
          break;
        case 6:
          consentStatus = ParcelHelper.readParcelable(parcel, value, ConsentStatusParcel.CREATOR);
          break;
        case 7:
          isConfigured = ParcelHelper.readBoolean(parcel, value);
          break;
        case 8:
          requiresInvolvedAvd = ParcelHelper.readInt(parcel, value);
          break;
      }
    }
    ParcelHelper.ensureFullyRead(parcel, n);
    return new FlagsParcel(
        logVerbosityLevel,
        logEvents,
        exemptBundleId,
        forwardToAnalytics,
        forwardBundleId,
        consentStatus,
        isConfigured,
        requiresInvolvedAvd);
  }
  
  @Override
  public final Object[] newArray(int size) {
    return new FlagsParcel[size];
  }
}
