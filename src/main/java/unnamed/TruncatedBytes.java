/*
 * Copies the first size bytes of an array into a new array of exactly that length. A size larger
 * than the source throws.
 */
package unnamed;

public final class TruncatedBytes {
  public final byte[] data;

  public TruncatedBytes(byte[] data, int size) {
    this.data = new byte[size];
    System.arraycopy(data, 0, this.data, 0, size);
  }
}
