// Stand-in for the ad SDK's listener for failed loads (not served here).
package unnamed;

public interface AdFailedListener {
  void onAdFailed(AdFailedEvent event);
}
