// Stand-in for the ad SDK's provider of view signals (not served here).
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface SignalProvider {
  String getSignals(Context context, View view, Activity activity);
}
