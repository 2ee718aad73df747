// Stand-in for the measurement service's flags implementation (not served here).
package unnamed;

public class FlagsImpl {
}
