/*
 * Resolver that ignores the key and always returns the supplied default value.
 */
package unnamed;

public final class PassThroughResolver extends ValueResolver {
  @Override
  public final String resolve(String key, String defaultValue) {
    return defaultValue;
  }
}
