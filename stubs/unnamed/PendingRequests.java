// Stand-in for the ad SDK's queue of pending request futures (not served here).
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayDeque;
import java.util.Deque;

public class PendingRequests {
  public final Deque<ListenableFuture<?>> requests = new ArrayDeque<>();
}
