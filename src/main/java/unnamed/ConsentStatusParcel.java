/*
 * Immutable holder of three consent booleans, built directly or from a builder's fields. It writes
 * itself as a header-framed parcel with field ids 2 to 4 and is read back through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Class for the consent status parcel. */
public final class ConsentStatusParcel extends SafeParcelableBase {

  public final boolean adStorageConsent;

  public final boolean analyticsConsent;

  public final boolean adPersonalizationConsent;

  public ConsentStatusParcel(ConsentStatusBuilder builder) {
    this(builder.adStorageConsent, builder.analyticsConsent, builder.adPersonalizationConsent);
  }

  public ConsentStatusParcel(
      boolean adStorageConsent,
      boolean analyticsConsent,
      boolean adPersonalizationConsent) {
    this.adStorageConsent = adStorageConsent;
    this.analyticsConsent = analyticsConsent;
    this.adPersonalizationConsent = adPersonalizationConsent;
  }

  public static final Parcelable.Creator<ConsentStatusParcel> CREATOR = new ConsentStatusParcelCreator();

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // Fields are written between beginHeader and finishHeader, which uses the returned position to
    // close the header.
    final int header = ParcelHelper.beginHeader(out);
    // Readers match fields by these ids, so an id must not change or be reused for another field.
    ParcelHelper.writeBoolean(out, 2, this.adStorageConsent);
    ParcelHelper.writeBoolean(out, 3, this.analyticsConsent);
    ParcelHelper.writeBoolean(out, 4, adPersonalizationConsent);
    ParcelHelper.finishHeader(out, header);
  }
}
