/*
 * Declares three config flags under the gads prefix for csi reporting: a ratio defaulting to 0.05,
 * a server URL, and an enable switch defaulting to false.
 */
package unnamed;

public final class CsiFlags {
  public static ConfigFlag<Double> csiReportingRatio = new ConfigFlag<>("gads:csi_reporting_ratio", 0.05d, 3);
  public static ConfigFlag<String> csiServerUrl =
      ConfigFlag.ofString("gads:sdk_csi_server", "https://csi.gstatic.com/csi");
  public static ConfigFlag<Boolean> csiEnabled = ConfigFlag.ofBoolean("gads:enabled_sdk_csi", false);
}
