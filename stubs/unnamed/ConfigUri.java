// Stand-in for Phenotype's configuration URI builder (not served here).
package unnamed;

import android.net.Uri;

public final class ConfigUri {
  public static Uri forPackage(String packageName) {
    return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
  }
}
