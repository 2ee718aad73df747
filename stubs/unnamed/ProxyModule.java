// Stand-in for a Dagger module of the ad SDK (not served here).
package unnamed;

public class ProxyModule {
}
