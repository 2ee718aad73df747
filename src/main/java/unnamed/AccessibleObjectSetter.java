/*
 * Makes reflective members accessible by disabling their Java language access checks.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public final class AccessibleObjectSetter extends ReflectionSetter {

  @Override
  public void makeAccessible(final AccessibleObject o) {
    o.setAccessible(true);
  }
}
