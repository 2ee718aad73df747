/*
 * Runnable that carries a signals request, an ad config and a listener, and hands them to
 * SignalCollector.collect when run, so the collection happens on whichever executor runs it.
 */
package unnamed;

public final class SignalsRunnable implements Runnable {

  public final ViewDependencies owner;
  public final SignalsRequest signals;
  public final AdConfig config;
  public final SignalsListener listener;

  public SignalsRunnable(
      ViewDependencies owner,
      SignalsRequest signals,
      AdConfig config,
      SignalsListener listener) {
    this.owner = owner;
    this.signals = signals;
    this.config = config;
    this.listener = listener;
  }

  @Override
  public final void run() {
    ViewDependencies owner = this.owner;
    SignalsRequest signals = this.signals;
    AdConfig config = this.config;
    SignalsListener listener = this.listener;
    SignalCollector collector = owner.module;
    SignalCollector.collect(signals, config, listener);
  }
}
