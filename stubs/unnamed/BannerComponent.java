// Stand-in for the ad SDK's banner component (not served here).
package unnamed;

public class BannerComponent {
  private final AdConfig config;

  public BannerComponent(AdConfig config) {
    this.config = config;
  }

  public AdConfig config() {
    return config;
  }
}
