// Stand-in for Play services' ObjectWrapper (not served here): wraps an object in a local binder.
package unnamed;

import android.os.Binder;
import android.os.IBinder;

public final class ObjectWrapper<T> extends Binder implements IObjectWrapper {
  public final T wrapped;

  public ObjectWrapper(T wrapped) {
    this.wrapped = wrapped;
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  /** Gives back the wrapped object; only wrappers made in this process can be opened. */
  public static Object unwrap(IObjectWrapper wrapper) {
    if (wrapper == null) {
      return null;
    }
    IBinder binder = wrapper.asBinder();
    if (binder instanceof ObjectWrapper) {
      return ((ObjectWrapper<?>) binder).wrapped;
    }
    throw new IllegalArgumentException("Not a local ObjectWrapper: " + binder);
  }
}
