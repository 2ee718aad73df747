// Stand-in for the ad SDK's signals callback (not served here).
package unnamed;

public interface SignalsListener {
}
