// Stand-in for protobuf's constructor marker of its list-field schemas (not public).
package unnamed;

public final class AccessorPolicy {
  private AccessorPolicy() {}
}
