// Stand-in for datatransport's event store (not served here); it holds what it is built from.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public class EventStore {
  public final Context context;
  public final Executor executor;
  public final Clock clock;
  public final EventLogger eventLogger;

  public EventStore(Context context, Executor executor, Clock clock, EventLogger eventLogger) {
    this.context = context;
    this.executor = executor;
    this.clock = clock;
    this.eventLogger = eventLogger;
  }
}
