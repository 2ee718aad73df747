// Stand-in for the ad SDK's flag constants (not served here).
package unnamed;

public final class Flags {
  public static final ConfigFlag<Boolean> enableBannerListeners =
      ConfigFlag.ofBoolean("gads:banner_listeners:enabled", true);
  public static final ConfigFlag<Boolean> preferBannerRenderer =
      ConfigFlag.ofBoolean("gads:banner_renderer:preferred", false);
  public static final ConfigFlag<Boolean> reportAdapterLatency =
      ConfigFlag.ofBoolean("gads:adapter_latency:report", false);
}
