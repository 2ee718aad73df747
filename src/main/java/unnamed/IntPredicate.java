/*
 * Tests a single primitive int without boxing and returns true when it matches.
 */
package unnamed;

public interface IntPredicate {
  boolean test(int value);
}
