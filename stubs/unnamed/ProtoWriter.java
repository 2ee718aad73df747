// Stand-in for protobuf's field writer (not public).
package unnamed;

public interface ProtoWriter {
}
