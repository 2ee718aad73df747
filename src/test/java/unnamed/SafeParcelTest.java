package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SafeParcelTest {

  /**
   * A marker int is written after the object, so tests can check that reading used exactly the
   * object's bytes.
   */
  private static Parcel written(android.os.Parcelable value) {
    Parcel parcel = Parcel.obtain();
    value.writeToParcel(parcel, 0);
    parcel.writeInt(0x7777);
    parcel.setDataPosition(0);
    return parcel;
  }

  @Test
  public void consentStatusReadsBackThroughItsCreator() {
    // Three flags give 8 combinations, all of them covered.
    for (int bits = 0; bits < 8; bits++) {
      ConsentStatusParcel in =
          new ConsentStatusParcel((bits & 1) != 0, (bits & 2) != 0, (bits & 4) != 0);
      Parcel parcel = written(in);
      ConsentStatusParcel out = ConsentStatusParcel.CREATOR.createFromParcel(parcel);
      assertEquals(in.adStorageConsent, out.adStorageConsent);
      assertEquals(in.analyticsConsent, out.analyticsConsent);
      assertEquals(in.adPersonalizationConsent, out.adPersonalizationConsent);
      // reading stops at the object's end
      assertEquals(0x7777, parcel.readInt());
      parcel.recycle();
    }
  }

  @Test
  public void flagsReadBackWithTheNestedConsentStatus() {
    FlagsParcel in =
        new FlagsParcel(5, true, 7, false, 9, new ConsentStatusParcel(false, true, false), true, 11);
    Parcel parcel = written(in);
    FlagsParcel out = (FlagsParcel) new FlagsParcelCreator().createFromParcel(parcel);
    assertEquals(5, out.logVerbosityLevel);
    assertTrue(out.logEvents);
    assertEquals(7, out.exemptBundleId);
    assertFalse(out.forwardToAnalytics);
    assertEquals(9, out.forwardBundleId);
    assertTrue(out.consentStatus.analyticsConsent);
    assertFalse(out.consentStatus.adStorageConsent);
    assertTrue(out.isConfigured);
    assertEquals(11, out.requiresInvolvedAvd);
    // The marker confirms the nested consent status was read to its end too.
    assertEquals(0x7777, parcel.readInt());
    parcel.recycle();
  }
}
