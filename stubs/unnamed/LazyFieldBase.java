// Stand-in for protobuf's lazy field (its fields are not public): the parsed value or its bytes.
package unnamed;

import com.google.protobuf.MessageLite;

public class LazyFieldBase {
  public volatile MessageLite value;
  public volatile byte[] bytes;
}
