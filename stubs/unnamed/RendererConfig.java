// Stand-in for the ad SDK's renderer configuration (not served here); the ad size may be null.
package unnamed;

public class RendererConfig {
  private final Object adSize;

  public RendererConfig(Object adSize) {
    this.adSize = adSize;
  }

  public Object getAdSize() {
    return adSize;
  }
}
