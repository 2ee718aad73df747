// Stand-in for the ad SDK's store of flag values (not served here); no server values arrive
// here, so each flag reads as its default.
package unnamed;

public class FlagValues {
  public <T> T get(ConfigFlag<T> flag) {
    return flag.defaultValue;
  }
}
