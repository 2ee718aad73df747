/*
 * Iterates a ByteSequence one byte at a time, from index 0 up to the size read once at
 * construction.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ByteStringIterator extends ByteIteratorBase {
  public final ByteSequence source;
  public int position = 0;
  public final int limit;

  public ByteStringIterator(ByteSequence dataSource) {
    this.source = dataSource;
    this.limit = dataSource.size();
  }

  @Override
  public final byte nextByte() {
    // Example: with size 2, calls return bytes 0 and 1, and a third call throws
    // NoSuchElementException. The position advances before the read.
    int i = this.position;
    if (i >= this.limit) {
      throw new NoSuchElementException();
    }
    this.position = i + 1;
    return this.source.byteAt(i);
  }

  @Override
  public final boolean hasNext() {
    return this.position < this.limit;
  }
}
