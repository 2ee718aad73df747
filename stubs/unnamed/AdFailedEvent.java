// Stand-in for the ad SDK's ad-failed event (not served here).
package unnamed;

public final class AdFailedEvent {
  public final AdError error;

  public AdFailedEvent(AdError error) {
    this.error = error;
  }
}
