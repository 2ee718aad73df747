// Stand-in for the measurement service's default flag set (not served here).
package unnamed;

public class FlagDefaults implements FlagSet {
}
