// Stand-in for the ad SDK's request data (not served here).
package unnamed;

public class AdRequestData {
  public String networkName;
}
