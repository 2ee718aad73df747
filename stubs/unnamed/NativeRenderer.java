// Stand-in for the ad SDK's native renderer (not served here).
package unnamed;

public class NativeRenderer implements AdRenderer {
}
