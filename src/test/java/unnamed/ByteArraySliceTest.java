package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.NoSuchElementException;

import org.junit.Test;

public class ByteArraySliceTest {
  private final byte[] bytes = {10, 11, 12, 13, 14};

  @Test
  public void rangeMustLieInsideTheArray() {
    assertEquals(3, new ByteArraySlice(bytes, 2, 3).size());
    // offset + length may equal the array length, so an empty slice at the very end is allowed.
    assertEquals(0, new ByteArraySlice(bytes, 5, 0).size());
    // 2 + 4 = 6 runs past the 5-byte array.
    assertThrows(IndexOutOfBoundsException.class, () -> new ByteArraySlice(bytes, 2, 4));
    assertThrows(IndexOutOfBoundsException.class, () -> new ByteArraySlice(bytes, -1, 2));
    assertThrows(IndexOutOfBoundsException.class, () -> new ByteArraySlice(bytes, 3, -1));
  }

  @Test
  public void byteAtCountsFromTheSliceStartAndChecksBounds() {
    ByteArraySlice slice = new ByteArraySlice(bytes, 1, 3);
    assertEquals(11, slice.byteAt(0));
    assertEquals(13, slice.byteAt(2));
    assertEquals(1, slice.getOffsetIntoBytes());
    assertThrows(IndexOutOfBoundsException.class, () -> slice.byteAt(3));
    assertThrows(IndexOutOfBoundsException.class, () -> slice.byteAt(-1));
  }

  @Test
  public void copyToUsesSourceAndTargetOffsets() {
    byte[] target = new byte[4];
    // Source offset 1 inside the slice (which starts at index 1) is bytes[2] = 12. Two bytes, 12
    // and 13, land at target[2..3].
    new ByteArraySlice(bytes, 1, 4).copyTo(target, 1, 2, 2);
    assertArrayEquals(new byte[] {0, 0, 12, 13}, target);
  }

  @Test
  public void iteratorWalksTheSliceAndStopsAtItsEnd() {
    // The slice covers only 13 and 14, so the iterator ends after two bytes.
    ByteStringIterator it = new ByteStringIterator(new ByteArraySlice(bytes, 3, 2));
    assertTrue(it.hasNext());
    assertEquals(13, it.nextByte());
    assertEquals(Byte.valueOf((byte) 14), it.next());
    assertFalse(it.hasNext());
    assertThrows(NoSuchElementException.class, it::nextByte);
  }
}
