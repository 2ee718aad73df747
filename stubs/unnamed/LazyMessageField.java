// Stand-in for protobuf's lazy message field (not public).
package unnamed;

public class LazyMessageField extends LazyFieldBase {
  public static void checkValue() {}
}
