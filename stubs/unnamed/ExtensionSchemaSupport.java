// Stand-in for protobuf's extension schema base (not public).
package unnamed;

import com.google.protobuf.MessageLite;

import java.util.Map;

public abstract class ExtensionSchemaSupport<T> {
  public abstract int fieldNumber(Map.Entry<?, ?> entry);

  public abstract Object findExtension(ExtensionLookup lookup, MessageLite message, int number);

  public abstract <UT, UB> UB readExtension(
      ProtoReader reader,
      Object extension,
      ExtensionLookup lookup,
      ExtensionFieldSet<T> extensions,
      UB unknownFields,
      UnknownFieldsHandler<UT, UB> handler);

  public abstract void writeExtension(ProtoWriter writer, Map.Entry<?, ?> entry);

  public abstract ExtensionFieldSet<T> extensionsOf(Object message);
}
