// Stand-in for the ad SDK's impression-URL processor (not served here).
package unnamed;

import android.content.Context;
import android.net.Uri;

public class ImpressionUrlProcessor {
  public static final String[] allowedHosts = {
    "doubleclick.net", "googleadservices.com", "googlesyndication.com"
  };
  public static final String[] allowedPaths = {"/aclk", "/pagead/adview"};

  public final Context context;
  public final ViewDependencies dependencies;

  public ImpressionUrlProcessor(Context context, ViewDependencies dependencies) {
    this.context = context;
    this.dependencies = dependencies;
  }

  /** True when the host is one of the hosts (or below one) and the path starts with one of the paths. */
  public static boolean isGoogleUrl(Uri uri, String[] hosts, String[] paths) {
    String host = uri.getHost();
    String path = uri.getPath();
    if (host == null || path == null) {
      return false;
    }
    boolean hostMatches = false;
    for (String allowed : hosts) {
      if (host.equals(allowed) || host.endsWith("." + allowed)) {
        hostMatches = true;
      }
    }
    if (hostMatches) {
      for (String allowed : paths) {
        if (path.startsWith(allowed)) {
          return true;
        }
      }
    }
    return false;
  }

  public static Uri appendQueryParam(Uri uri, String key, String value) {
    return uri.buildUpon().appendQueryParameter(key, value).build();
  }
}
