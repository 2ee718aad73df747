// Stand-in for a provided wrapper object of the ad SDK (not served here).
package unnamed;

public class Wrapper {
}
