// Stand-in for protobuf's field reader (not public).
package unnamed;

public interface ProtoReader {
}
