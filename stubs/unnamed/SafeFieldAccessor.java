// Stand-in for one of protobuf's list-field schemas (not public); reading lists by field offset is
// not modelled, as nothing here calls it.
package unnamed;

import java.util.List;

public class SafeFieldAccessor extends FieldAccessor {
  public SafeFieldAccessor(AccessorPolicy policy) {
    super(policy);
  }

  @Override
  public void makeImmutable(Object message, long offset) {
    throw new UnsupportedOperationException();
  }

  @Override
  public <L> void putObject(Object message, Object value, long offset) {
    throw new UnsupportedOperationException();
  }

  @Override
  public <L> List<L> getList(Object message, long offset) {
    throw new UnsupportedOperationException();
  }
}
