/*
 * Abstract access to message fields by object and offset, with two shared implementations created
 * once at class load. Subclasses supply list reading, object storing and freezing.
 */
package unnamed;

import java.util.List;

public abstract class FieldAccessor {

  public static final FieldAccessor unsafeAccessor;
  public static final FieldAccessor safeAccessor;

  static {
    unsafeAccessor = new UnsafeFieldAccessor(null);
    safeAccessor = new SafeFieldAccessor(null);
  }

  public abstract void makeImmutable(Object message, long offset);

  public abstract <L> void putObject(Object message, Object value, long offset);

  public abstract <L> List<L> getList(Object message, long offset);

  public FieldAccessor(AccessorPolicy foo) {}
}
