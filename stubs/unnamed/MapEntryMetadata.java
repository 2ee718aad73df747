// Stand-in for protobuf's map-entry metadata (not public).
package unnamed;

public class MapEntryMetadata<K, V> {
}
