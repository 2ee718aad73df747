/*
 * Async step that first puts the request, as an already-completed future, at the head of the
 * owner's pending queue. It then checks the JSON response's success flag and returns its json.ads
 * array as an immediate future.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdsJsonResponseHandler implements AsyncFunction {

  public final AdLoader owner;
  public final AdRequest request;

  public AdsJsonResponseHandler(AdLoader owner, AdRequest request) {
    this.owner = owner;
    this.request = request;
  }

  @Override
  public final ListenableFuture apply(Object response)
      throws JSONException, ResponseException {
    AdLoader owner = this.owner;
    AdRequest request = this.request;
    JSONObject root = (JSONObject) response;
    PendingRequests queue = owner.queue;
    ListenableFuture future = Futures.immediateFuture(request);
    // Locking the queue keeps concurrent handlers from interleaving their additions; the request
    // is queued even when the response then fails the check.
    synchronized (queue) {
      queue.requests.addFirst(future);
    }
    // A missing or non-boolean success key reads as false and fails the response.
    if (!root.optBoolean("success")) {
      throw new ResponseException("process json failed");
    }

    return Futures.immediateFuture(root.getJSONObject("json").getJSONArray("ads"));
  }

}
