// Stand-in for the ad SDK's pair of a listener and the executor it runs on (not served here).
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorEntry<T> {
  public final T listener;
  public final Executor executor;

  public ExecutorEntry(T listener, Executor executor) {
    this.listener = listener;
    this.executor = executor;
  }
}
