// Stand-in for Play services' AbstractSafeParcelable (not served here).
package unnamed;

import android.os.Parcelable;

public abstract class SafeParcelableBase implements Parcelable {
  @Override
  public int describeContents() {
    return 0;
  }
}
