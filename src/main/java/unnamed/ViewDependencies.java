/*
 * Immutable holder grouping the view module, ad timer, request data and signal provider so they
 * can be passed together as one value.
 */
package unnamed;

public final class ViewDependencies {
  public final ViewModule module;
  public final AdTimer timer;
  public final AdRequestData requestData;
  public final SignalProvider signalProvider;

  public ViewDependencies(ViewModule viewModule, AdTimer adTimer, AdRequestData adRequestData, SignalProvider provider) {
    this.module = viewModule;
    this.timer = adTimer;
    this.requestData = adRequestData;
    this.signalProvider = provider;
  }
}
