// Stand-in for the ad SDK's task that reports a banner failure on the UI thread (not served
// here); the report itself is not modelled.
package unnamed;

public final class FailureNotifier implements Runnable {
  public final BannerAdCallback callback;
  public final AdError error;

  public FailureNotifier(BannerAdCallback callback, AdError error) {
    this.callback = callback;
    this.error = error;
  }

  @Override
  public void run() {}
}
