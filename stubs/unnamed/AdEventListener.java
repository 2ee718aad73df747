// Stand-in for the ad SDK's ad event listener (not served here).
package unnamed;

public interface AdEventListener {
  void onAdLoaded();
}
