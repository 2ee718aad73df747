// Stand-in for Play services' certificate query (not served here), written in the SafeParcel
// layout that TokenInfoCreator reads.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class TokenInfo extends SafeParcelableBase {
  public final String packageName;
  public final IBinder callback;
  public final boolean deepMatch;
  public final boolean isHow;

  public TokenInfo(String packageName, IBinder callback, boolean deepMatch, boolean isHow) {
    this.packageName = packageName;
    this.callback = callback;
    this.deepMatch = deepMatch;
    this.isHow = isHow;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int header = ParcelHelper.beginHeader(out);
    ParcelHelper.writeString(out, 1, packageName, false);
    ParcelHelper.writeStrongBinder(out, 2, callback, false);
    ParcelHelper.writeBoolean(out, 3, deepMatch);
    ParcelHelper.writeBoolean(out, 4, isHow);
    ParcelHelper.finishHeader(out, header);
  }
}
