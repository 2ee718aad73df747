// Stand-in for the ad SDK's adapter-latency reporter (not served here).
package unnamed;

import android.util.Log;

public class LatencyReporter {
  public void report(AdRequestData request, long latency, AdError error) {
    Log.d("Ads", "latency " + latency + " ms" + (error == null ? "" : ", error " + error.code));
  }
}
