// Stand-in for the ad SDK's event source of a loaded ad (not served here).
package unnamed;

public class AdEventSource {
  public final EventHub hub = new EventHub();
}
