// Stand-in for the ad SDK's process-wide registry object (not served here).
package unnamed;

public class ConstantsRegistry {
}
