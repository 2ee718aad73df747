// Stand-in for the ad SDK's banner refresh scheduler (not served here); it keeps the next
// refresh delay, and nothing reloads here.
package unnamed;

public class RefreshScheduler {
  public int refreshSeconds;

  public void scheduleRefresh(int seconds) {
    this.refreshSeconds = seconds;
  }
}
