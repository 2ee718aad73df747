// Stand-in for protobuf's constructor marker of its lazy-field entry (not public).
package unnamed;

public final class EntryMarker {
  private EntryMarker() {}
}
