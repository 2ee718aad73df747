// Stand-in for the measurement service's flags parcel (not served here), written in the SafeParcel
// layout that FlagsParcelCreator reads.
package unnamed;

import android.os.Parcel;

public final class FlagsParcel extends SafeParcelableBase {
  public final int logVerbosityLevel;
  public final boolean logEvents;
  public final int exemptBundleId;
  public final boolean forwardToAnalytics;
  public final int forwardBundleId;
  public final ConsentStatusParcel consentStatus;
  public final boolean isConfigured;
  public final int requiresInvolvedAvd;

  public FlagsParcel(
      int logVerbosityLevel,
      boolean logEvents,
      int exemptBundleId,
      boolean forwardToAnalytics,
      int forwardBundleId,
      ConsentStatusParcel consentStatus,
      boolean isConfigured,
      int requiresInvolvedAvd) {
    this.logVerbosityLevel = logVerbosityLevel;
    this.logEvents = logEvents;
    this.exemptBundleId = exemptBundleId;
    this.forwardToAnalytics = forwardToAnalytics;
    this.forwardBundleId = forwardBundleId;
    this.consentStatus = consentStatus;
    this.isConfigured = isConfigured;
    this.requiresInvolvedAvd = requiresInvolvedAvd;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int header = ParcelHelper.beginHeader(out);
    ParcelHelper.writeInt(out, 1, logVerbosityLevel);
    ParcelHelper.writeBoolean(out, 2, logEvents);
    ParcelHelper.writeInt(out, 3, exemptBundleId);
    ParcelHelper.writeBoolean(out, 4, forwardToAnalytics);
    ParcelHelper.writeInt(out, 5, forwardBundleId);
    ParcelHelper.writeParcelable(out, 6, consentStatus, flags, false);
    ParcelHelper.writeBoolean(out, 7, isConfigured);
    ParcelHelper.writeInt(out, 8, requiresInvolvedAvd);
    ParcelHelper.finishHeader(out, header);
  }
}
