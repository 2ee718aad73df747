// Stand-in for an object the ad SDK's Dagger graph builds around a ProxySource (not served here).
package unnamed;

public class ProxyWrapper {
  public final ProxySource source;

  public ProxyWrapper(ProxySource source) {
    this.source = source;
  }
}
