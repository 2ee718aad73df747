// Stand-in for a dependency of the ad SDK's Dagger graph (not served here).
package unnamed;

public class ProxySource {
}
