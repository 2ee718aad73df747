// Stand-in for the ad SDK's internal ad request (not served here).
package unnamed;

public class AdRequest {
}
