// Stand-in for the ad SDK's ad response (not served here).
package unnamed;

public class AdResponse {
}
