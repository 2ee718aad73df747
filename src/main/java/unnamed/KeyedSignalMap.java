/*
 * Looks up an ad fetcher by ad unit id alone; the request id is ignored, and an id with no entry
 * gives null.
 */
package unnamed;

import java.util.Map;

public final class KeyedSignalMap<AdT> implements SignalLookup<AdT> {

  public final Map<String, AdFetcher<AdT>> map;

  public KeyedSignalMap(Map<String, AdFetcher<AdT>> map) {
    this.map = map;
  }

  @Override
  public final AdFetcher<AdT> lookup(int adRequestId, String adUnitId) {
    return map.get(adUnitId);
  }
}
