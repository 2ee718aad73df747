// Stand-in for the ad SDK's request details (not served here).
package unnamed;

public class RequestDetails {
  public SignalsInfo signals;
}
