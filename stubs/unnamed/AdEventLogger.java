// Stand-in for the ad SDK's load-event logger (not served here).
package unnamed;

import android.util.Log;

public class AdEventLogger {
  public void logEvent(
      AdLoadListener listener, AdRequestData request, int result, AdLoadException error, long latency) {
    Log.d("Ads", "load result " + result + " after " + latency + " ms", error);
  }
}
