// Stand-in for the ad SDK's ad view (not served here): a plain container view.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
  public AdView(Context context) {
    super(context);
  }
}
