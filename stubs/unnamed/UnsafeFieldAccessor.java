// Stand-in for one of protobuf's list-field schemas (not public); like SafeFieldAccessor, reading
// lists by field offset is not modelled, as nothing here calls it.
package unnamed;

public final class UnsafeFieldAccessor extends SafeFieldAccessor {
  public UnsafeFieldAccessor(AccessorPolicy policy) {
    super(policy);
  }
}
