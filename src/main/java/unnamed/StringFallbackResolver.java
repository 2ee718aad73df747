/*
 * Returns the property unless it is null, and returns the fallback in that case.
 */
package unnamed;

public final class StringFallbackResolver
    extends ValueResolver {
  @Override
  public final String resolve(String property, String fallback) {
    return property != null ? property : fallback;
  }
}
