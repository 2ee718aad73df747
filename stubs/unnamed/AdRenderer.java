// Stand-in for the ad SDK's ad renderer (not served here).
package unnamed;

public interface AdRenderer {
}
