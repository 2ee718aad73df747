// Stand-in for protobuf's ByteString over a byte array (its base is not public): holds the bytes.
package unnamed;

public abstract class ByteSequence {
  public final byte[] bytes;

  public ByteSequence(byte[] bytes) {
    this.bytes = bytes;
  }

  public abstract byte byteAt(int index);

  public abstract byte internalByteAt(int index);

  public abstract int size();

  public abstract int getOffsetIntoBytes();

  public abstract void copyTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy);
}
