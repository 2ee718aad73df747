// Stand-in for the flag library's value resolver base (not served here).
package unnamed;

public abstract class ValueResolver {
  public abstract String resolve(String key, String defaultValue);
}
