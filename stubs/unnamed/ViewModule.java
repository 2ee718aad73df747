// Stand-in for the ad SDK's view module (not served here); it is a signal collector.
package unnamed;

public class ViewModule extends SignalCollector {
}
