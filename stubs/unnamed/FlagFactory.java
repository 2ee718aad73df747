// Stand-in for Phenotype's flag factory (not served here): the source the flags are read from.
package unnamed;

import android.net.Uri;

public final class FlagFactory {
  public final Uri configUri;

  public FlagFactory(Uri configUri) {
    this.configUri = configUri;
  }
}
