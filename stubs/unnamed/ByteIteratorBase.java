// Stand-in for protobuf's ByteString iterator base (not public): next() boxes nextByte().
package unnamed;

import com.google.protobuf.ByteString;

public abstract class ByteIteratorBase implements ByteString.ByteIterator {
  @Override
  public final Byte next() {
    return nextByte();
  }
}
