// Stand-in for the ad SDK's lookup of ad-source fetchers (not served here).
package unnamed;

public interface SignalLookup<T> {
  AdFetcher<T> lookup(int adRequestId, String adUnitId);
}
