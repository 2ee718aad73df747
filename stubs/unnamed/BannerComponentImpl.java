// Stand-in for the ad SDK's generated banner component (not served here).
package unnamed;

import javax.inject.Provider;

public class BannerComponentImpl extends BannerComponent {
  public final Provider<AdFailedListener> failureListeners;

  public BannerComponentImpl(AdConfig config, Provider<AdFailedListener> failureListeners) {
    super(config);
    this.failureListeners = failureListeners;
  }
}
