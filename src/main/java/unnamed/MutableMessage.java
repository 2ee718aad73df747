/*
 * Cloneable message type that can produce a mutable copy of itself.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public interface MutableMessage extends MessageLite, Cloneable {
  MutableMessage mutableCopy();
}
