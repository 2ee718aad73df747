package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class FrozenLinkedHashMapTest {

  @Test
  public void frozenMapRefusesChanges() {
    FrozenLinkedHashMap<String, String> map = new FrozenLinkedHashMap<>();
    map.put("a", "1");
    // Clearing mutable freezes the map. Every change after that throws.
    map.mutable = false;
    assertThrows(UnsupportedOperationException.class, () -> map.put("b", "2"));
    assertThrows(UnsupportedOperationException.class, () -> map.remove("a"));
    assertThrows(UnsupportedOperationException.class, map::clear);
    assertThrows(UnsupportedOperationException.class, () -> map.putAll(Collections.singletonMap("c", "3")));
    // The shared EMPTY instance is frozen from the start.
    assertThrows(UnsupportedOperationException.class, () -> FrozenLinkedHashMap.EMPTY.put("x", "y"));
    // Refused calls leave the contents untouched.
    assertEquals(Collections.singletonMap("a", "1"), map);
  }

  @Test
  public void byteArrayValuesCompareAndHashByContent() {
    FrozenLinkedHashMap<String, byte[]> a = new FrozenLinkedHashMap<>();
    FrozenLinkedHashMap<String, byte[]> b = new FrozenLinkedHashMap<>();
    a.put("k", new byte[] {1, 2, 3});
    b.put("k", new byte[] {1, 2, 3});
    // Byte array values compare by content, so two separate arrays holding 1, 2, 3 make the maps
    // equal with equal hashes.
    assertEquals(a, b);
    assertEquals(a.hashCode(), b.hashCode());
    b.put("k", new byte[] {1, 2, 4});
    assertNotEquals(a, b);
    assertNotEquals(a.hashCode(), b.hashCode());
    // An empty map hashes to 0.
    assertEquals(0, new FrozenLinkedHashMap<String, byte[]>().hashCode());
  }

  @Test
  public void nullKeysAndValuesAreRefused() {
    FrozenLinkedHashMap<String, String> map = new FrozenLinkedHashMap<>();
    assertThrows(NullPointerException.class, () -> map.put(null, "v"));
    assertThrows(NullPointerException.class, () -> map.put("k", null));
    Map<String, String> withNullValue = new HashMap<>();
    withNullValue.put("k", null);
    // A single-entry putAll holding a null is refused as a whole.
    assertThrows(NullPointerException.class, () -> map.putAll(withNullValue));
    Map<String, String> withNullKey = new HashMap<>();
    withNullKey.put(null, "v");
    assertThrows(NullPointerException.class, () -> map.putAll(withNullKey));
    // Size 0 shows neither refused putAll added anything.
    assertEquals(0, map.size());
  }
}
