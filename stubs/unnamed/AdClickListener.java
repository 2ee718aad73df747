// Stand-in for the ad SDK's click listener (not served here).
package unnamed;

public interface AdClickListener {
  void onAdClicked();
}
