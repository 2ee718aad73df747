// Stand-in for protobuf's unknown-field schema (not public).
package unnamed;

public interface UnknownFieldsHandler<T, B> {
}
