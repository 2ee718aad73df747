// Stand-in for the ad SDK's listener hub of a loaded ad (not served here).
package unnamed;

public class EventHub {
  public final BannerListeners listeners = new BannerListeners();
}
