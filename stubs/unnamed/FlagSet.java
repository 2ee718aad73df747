// Stand-in for the measurement service's flag set (not served here).
package unnamed;

public interface FlagSet {
}
