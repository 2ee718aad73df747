// Stand-in for the ad SDK's loaded banner (not served here).
package unnamed;

import android.view.View;

public class BannerAd {
  public final AdEventSource events = new AdEventSource();
  private final View view;
  private final int refreshSeconds;

  public BannerAd(View view, int refreshSeconds) {
    this.view = view;
    this.refreshSeconds = refreshSeconds;
  }

  public View getView() {
    return view;
  }

  public int getRefreshSeconds() {
    return refreshSeconds;
  }

  public void onAttached() {}

  public void destroy() {}
}
