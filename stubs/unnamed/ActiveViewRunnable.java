// Stand-in for the ad SDK's active-view update task (not served here); the update itself is not
// modelled.
package unnamed;

public final class ActiveViewRunnable implements Runnable {
  public final CallbackForwarder forwarder;

  public ActiveViewRunnable(CallbackForwarder forwarder) {
    this.forwarder = forwarder;
  }

  @Override
  public void run() {}
}
