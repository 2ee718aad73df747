// Stand-in for the ad SDK's configuration flag as AdFlags names it (not served here).
package unnamed;

public class Flag<T> extends ConfigFlag<T> {
  public Flag(String key, T defaultValue, int source) {
    super(key, defaultValue, source);
  }

  public static Flag<Boolean> defineBoolean(String key, boolean defaultValue) {
    return new Flag<>(key, defaultValue, 1);
  }
}
