// Stand-in for protobuf's setter of reflective access (not public).
package unnamed;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionSetter {
  public abstract void makeAccessible(AccessibleObject o);
}
