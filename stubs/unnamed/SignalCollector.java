// Stand-in for the ad SDK's signal collector (not served here); no signals are collected here.
package unnamed;

public class SignalCollector {
  public static void collect(SignalsRequest request, AdConfig config, SignalsListener listener) {}
}
