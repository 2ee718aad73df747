// Stand-in for the clock of the ad SDK and datatransport (not served here): both readings are
// time since boot, so their differences are latencies.
package unnamed;

import android.os.SystemClock;

public class Clock {
  public long now() {
    return SystemClock.elapsedRealtime();
  }

  public long elapsedMillis() {
    return SystemClock.elapsedRealtime();
  }
}
