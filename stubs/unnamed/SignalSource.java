// Stand-in for the ad SDK's signal source (not served here).
package unnamed;

public class SignalSource {
}
