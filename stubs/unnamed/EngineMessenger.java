// Stand-in for the ad SDK's messenger to its JavaScript engine (not served here): the engine is
// this object, and handlers are registered on it by path.
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EngineMessenger {
  public final Map<String, MessageHandler<Object>> handlers = new ConcurrentHashMap<>();
  public ListenableFuture<EngineMessenger> engineFuture;

  /** Makes the engine future ready before steps are chained onto it. */
  public synchronized void prepare() {
    if (engineFuture == null) {
      engineFuture = Futures.immediateFuture(this);
    }
  }
}
