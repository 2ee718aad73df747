// Stand-in for the ad SDK's configuration flag (not served here): a key, a default and a source.
package unnamed;

public class ConfigFlag<T> {
  public final String key;
  public final T defaultValue;
  public final int source;

  public ConfigFlag(String key, T defaultValue, int source) {
    this.key = key;
    this.defaultValue = defaultValue;
    this.source = source;
  }

  public static ConfigFlag<Boolean> ofBoolean(String key, boolean defaultValue) {
    return new ConfigFlag<>(key, defaultValue, 1);
  }

  public static ConfigFlag<String> ofString(String key, String defaultValue) {
    return new ConfigFlag<>(key, defaultValue, 1);
  }
}
