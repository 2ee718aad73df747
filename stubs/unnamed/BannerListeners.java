// Stand-in for the ad SDK's set of banner listeners (not served here); the app-event and video
// listeners are only passed along.
package unnamed;

public class BannerListeners {
  public AdEventListener eventListener;
  public AdClickListener clickListener;
  public Object appEventListener;
  public Object videoListener;
}
