// Stand-in for the ad SDK's ad-source fetcher (not served here).
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface AdFetcher<T> {
  ListenableFuture<T> fetch(SignalsRequest request, AdConfig config);
}
