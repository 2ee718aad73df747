/*
 * Insertion-ordered map that can be frozen. Once mutable is false, clear, put, putAll and remove
 * throw UnsupportedOperationException. Null keys and values are rejected on insert. Equality and
 * hashing compare byte[] values by content rather than by identity, so two maps holding equal byte
 * arrays in different array objects are equal and hash alike.
 */
package unnamed;

import com.google.protobuf.Internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class FrozenLinkedHashMap<K, V> extends LinkedHashMap<K, V> {
  public static final FrozenLinkedHashMap EMPTY;

  static {
    FrozenLinkedHashMap frozenLinkedHashMap = new FrozenLinkedHashMap();
    EMPTY = frozenLinkedHashMap;
    // The shared empty instance is frozen right after construction, so any attempt to modify it
    // throws.
    frozenLinkedHashMap.mutable = false;
  }

  public FrozenLinkedHashMap() {}

  public FrozenLinkedHashMap(Map<K, V> map) {
    super(map);
  }

  /**
   * Byte arrays are hashed by content, EnumLite values throw, and other objects use their own
   * hashCode. A null argument throws NullPointerException.
   */
  public static int hashCodeOf(Object obj) {
    if (obj instanceof byte[]) {
      return Internal.hashCode((byte[]) obj);
    }
    if (obj instanceof Internal.EnumLite) {
      throw new UnsupportedOperationException();
    }
    return obj.hashCode();
  }

  /**
   * The initializer runs in every constructor, so EMPTY starts mutable until the static block
   * clears this flag.
   */
  public boolean mutable = true;

  public final void checkMutable() {
    if (!mutable) {
      throw new UnsupportedOperationException();
    }
  }

  @Override
  public final void clear() {
    checkMutable();
    super.clear();
  }

  @Override
  public final Set<Map.Entry<K, V>> entrySet() {
    // An empty map returns the immutable Collections.emptySet() instead of its own entry view.
    return isEmpty() ? Collections.emptySet() : super.entrySet();
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof Map)) {
      return false;
    }
    Map map = (Map) o;
    if (this != map) {
      // Maps of different sizes are never equal. Each key must exist in the other map with a
      // matching value, and byte arrays are compared with Arrays.equals. Example: {k: [1, 2]}
      // equals another map {k: [1, 2]} even when the arrays are different objects.
      if (size() == map.size()) {
        for (Map.Entry<K, V> entry : entrySet()) {
          if (!map.containsKey(entry.getKey())) {
            return false;
          }
          V value = entry.getValue();
          Object obj2 = map.get(entry.getKey());
          if (value instanceof byte[] && obj2 instanceof byte[]) {
            if (!Arrays.equals((byte[]) value, (byte[]) obj2)) {
              return false;
            }
          } else if (!value.equals(obj2)) {
            return false;
          }
        }
        return true;
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int i = 0;
    for (Map.Entry<K, V> entry : entrySet()) {
      int keyHash = hashCodeOf(entry.getKey());
      // Each entry contributes the key hash XOR the value hash, and the sum is independent of
      // entry order.
      i += hashCodeOf(entry.getValue()) ^ keyHash;
    }
    return i;
  }

  @Override
  public final void putAll(Map<? extends K, ? extends V> map) {
    checkMutable();
    // Every key and value is checked before any insertion, so a null anywhere throws and leaves
    // the map unchanged.
    for (K key : map.keySet()) {
      Objects.requireNonNull(key);
      Objects.requireNonNull(map.get(key));
    }
    super.putAll(map);
  }

  @Override
  public final V put(K k, V v) {
    checkMutable();
    Objects.requireNonNull(k);
    // A null value throws NullPointerException through throw null.
    if (v == null) {
      throw null;
    }
    return super.put(k, v);
  }

  @Override
  public final V remove(Object obj) {
    checkMutable();
    return super.remove(obj);
  }
}
