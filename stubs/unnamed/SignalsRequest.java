// Stand-in for the ad SDK's signals request (not served here).
package unnamed;

public class SignalsRequest {
  public final RequestDetails details = new RequestDetails();
}
