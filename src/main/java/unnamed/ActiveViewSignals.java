/*
 * Holds an expected hash, an engine messenger and an executor, and owns two message handlers built
 * around this object. setActiveView chains registration of both handlers onto the messenger's
 * engine future and then stores the tracker. matchesHash compares the "hashCode" entry of an
 * incoming map with the expected hash.
 */
package unnamed;

import android.text.TextUtils;

import com.google.common.util.concurrent.Futures;

import java.util.Map;
import java.util.concurrent.Executor;

public final class ActiveViewSignals {
  public final String expectedHash;
  public final EngineMessenger messenger;
  public final Executor executor;
  public final MessageHandler<Object> updateListener =
      new CallbackForwarder(this);
  public final MessageHandler<Object> unitListener =
      new UntrackUnitHandler(this);

  /**
   * Returns true only when the map's "hashCode" value is a non-empty string equal to expectedHash.
   * A null map or a missing key gives false. A null signals throws NullPointerException through
   * throw null, and a non-String value fails the cast.
   */
  public static boolean matchesHash(ActiveViewSignals signals, Map map) {
    if (signals == null) {
      throw null;
    }
    boolean equals = false;
    if (map != null) {
      String str = (String) map.get("hashCode");
      if (!TextUtils.isEmpty(str) && str.equals(signals.expectedHash)) {
        equals = true;
      }
    }
    return equals;
  }

  public ActiveViewTracker activeView;

  public final void setActiveView(ActiveViewTracker tracker) {
    EngineMessenger engineMessenger = this.messenger;
    MessageHandler<Object> handler = this.updateListener;
    engineMessenger.prepare();
    // Registration is chained onto the current engineFuture on the background executor, so it runs
    // only after earlier chained steps finish. prepare() is called before each reassignment.
    engineMessenger.engineFuture = Futures.transform(engineMessenger.engineFuture, new RegisterHandlerFunction("/updateActiveView", handler), SharedExecutors.background);
    EngineMessenger engineMessenger2 = this.messenger;
    MessageHandler<Object> handler2 = this.unitListener;
    engineMessenger2.prepare();
    engineMessenger2.engineFuture = Futures.transform(engineMessenger2.engineFuture, new RegisterHandlerFunction("/untrackActiveViewUnit", handler2), SharedExecutors.background);
    // The tracker is stored only after both registrations have been chained.
    this.activeView = tracker;
  }

  public ActiveViewSignals(String str, EngineMessenger engineMessenger, Executor executor) {
    this.expectedHash = str;
    this.messenger = engineMessenger;
    this.executor = executor;
  }
}
