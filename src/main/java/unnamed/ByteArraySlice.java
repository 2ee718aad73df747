/*
 * Exposes bytes[offset, offset+length) of a backing array without copying. byteAt bounds-checks
 * against the slice length, while internalByteAt and copyTo add the offset and leave the rest of
 * the checking to the array access itself.
 */
package unnamed;

import com.google.common.base.Preconditions;

/**
 * Wraps a contiguous subsequence of another {@code byte[]}.
 */
public final class ByteArraySlice extends ByteSequence {
  public final int offset;
  public final int length;

  public ByteArraySlice(byte[] bytes, int offset, int length) {
    super(bytes);
    // Rejects a negative offset or length and a window that runs past the array end; for example,
    // offset 4 with length 3 on an 8-byte array passes, while length 5 fails.
    Preconditions.checkPositionIndexes(offset, offset + length, bytes.length);
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final byte byteAt(int index) {
    Preconditions.checkElementIndex(index, this.length);
    return bytes[this.offset + index];
  }

  @Override
  public final byte internalByteAt(int index) {
    return bytes[offset + index];
  }

  @Override
  public final int getOffsetIntoBytes() {
    return offset;
  }

  @Override
  public final int size() {
    return length;
  }

  @Override
  public final void copyTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
    System.arraycopy(
        /* src= */ this.bytes,
        /* srcPos= */ this.offset + sourceOffset,
        /* dest= */ target,
        /* destPos= */ targetOffset,
        /* length= */ numberToCopy);
  }
}
