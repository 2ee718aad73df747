// Stand-in for protobuf's extension registry (its map is not public): extensions by message and number.
package unnamed;

import com.google.protobuf.MessageLite;

import java.util.HashMap;
import java.util.Map;

public class ExtensionLookup {
  public final Map<Key, LiteMessage.ExtensionEntry<?, ?>> byNumber = new HashMap<>();

  /** A key is the containing message (by identity) and the field number. */
  public static final class Key {
    public final MessageLite message;
    public final int number;

    public Key(MessageLite message, int number) {
      this.message = message;
      this.number = number;
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof Key)) {
        return false;
      }
      Key other = (Key) o;
      return message == other.message && number == other.number;
    }

    @Override
    public int hashCode() {
      return System.identityHashCode(message) * 65535 + number;
    }
  }
}
