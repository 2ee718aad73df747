// Stand-in for the ad SDK's ad service (not served here).
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public class AdService {
  public final ScheduledExecutorService scheduler;
  public final AdLoadTracker timing;

  public AdService(ScheduledExecutorService scheduler, AdLoadTracker timing) {
    this.scheduler = scheduler;
    this.timing = timing;
  }
}
