// Stand-in for protobuf's extension field set (not public).
package unnamed;

public class ExtensionFieldSet<T> {
}
