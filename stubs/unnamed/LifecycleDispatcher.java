// Stand-in for the ad SDK's activity-lifecycle dispatcher (not served here).
package unnamed;

import android.app.Application;

public interface LifecycleDispatcher {
  void dispatch(Application.ActivityLifecycleCallbacks callback);
}
