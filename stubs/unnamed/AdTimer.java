// Stand-in for the ad SDK's timer (not served here).
package unnamed;

public class AdTimer {
}
