// Stand-in for the ad SDK's executors (not served here): UI work runs on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class AdExecutors {
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  public Executor uiExecutor() {
    return mainHandler::post;
  }
}
