// Stand-in for the ad SDK's holder of the current ad-load listener (not served here).
package unnamed;

public class AdLoadListenerHolder {
  public volatile AdLoadListener adLoadListener;
}
