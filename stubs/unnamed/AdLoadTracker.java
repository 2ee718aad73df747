// Stand-in for the ad SDK's load-latency tracker (not served here).
package unnamed;

import android.util.Log;

public class AdLoadTracker {
  public final Clock clock = new Clock();
  public final AdEventLogger eventLogger = new AdEventLogger();
  public final LatencyReporter latencyReporter = new LatencyReporter();
  public boolean loggingEnabled;

  public static void logResult(
      AdLoadTracker tracker, String unitId, int result, long latency, String networkName) {
    Log.d("Ads", unitId + " (" + networkName + "): result " + result + " after " + latency + " ms");
  }
}
