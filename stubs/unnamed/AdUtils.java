// Stand-in for the ad SDK's error and logging utilities (not served here).
package unnamed;

import android.os.RemoteException;
import android.util.Log;

public final class AdUtils {
  private static final String SDK_DOMAIN = "com.google.android.gms.ads";
  private static final String TAG = "Ads";

  /** The error a load failure gives; the ad format does not change it here. */
  public static AdError errorFor(Throwable th, int adFormat) {
    return toAdError(th);
  }

  /** A load exception keeps its code and cause; anything else is an internal error. */
  public static AdError toAdError(Throwable th) {
    if (th instanceof AdLoadException) {
      AdLoadException e = (AdLoadException) th;
      return new AdError(e.errorCode.code, e.getMessage(), SDK_DOMAIN, e.cause);
    }
    return new AdError(AdErrorCode.INTERNAL_ERROR.code, String.valueOf(th), SDK_DOMAIN, null);
  }

  public static void reportFailure(int code, Throwable th, String where) {
    Log.w(TAG, where + " failed with code " + code, th);
  }

  public static void logInfo(String message) {
    Log.i(TAG, message);
  }

  public static void logWarning(String message) {
    Log.w(TAG, message);
  }

  public static void logWarning(String message, RemoteException e) {
    Log.w(TAG, message, e);
  }

  public static void logError(String message, RemoteException e) {
    Log.e(TAG, message, e);
  }
}
