/*
 * Holds one activity and, when given a lifecycle callback, reports that activity to it as paused.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityPauseNotifier implements LifecycleDispatcher {

  public final Activity activity;

  public ActivityPauseNotifier(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void dispatch(Application.ActivityLifecycleCallbacks callback) {
    callback.onActivityPaused(activity);
  }
}
