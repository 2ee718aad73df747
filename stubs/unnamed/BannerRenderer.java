// Stand-in for the ad SDK's banner renderer (not served here).
package unnamed;

public class BannerRenderer implements AdRenderer {
}
