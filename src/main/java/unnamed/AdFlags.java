/*
 * Defines three boolean flags, each registered under its string key through Flag.defineBoolean
 * when the class is first loaded.
 */
package unnamed;

/**
 * Additional SDK flags, all defaulting to false.
 */
public final class AdFlags {

  public static Flag<Boolean> forceDynamiteLoading =
      Flag.defineBoolean("gad:force_dynamite_loading_enabled", false);

  public static Flag<Boolean> uriQueryRewrite =
      Flag.defineBoolean("gads:uri_query_to_map_rewrite:enabled", false);

  public static Flag<Boolean> sdkCsiWriteToFile =
      Flag.defineBoolean("gads:sdk_csi_write_to_file", false);
}
