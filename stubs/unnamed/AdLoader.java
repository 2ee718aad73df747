// Stand-in for the ad SDK's JSON ad loader (not served here).
package unnamed;

public class AdLoader {
  public final PendingRequests queue = new PendingRequests();
}
