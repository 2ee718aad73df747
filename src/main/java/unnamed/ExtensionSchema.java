/*
 * Extension schema for lite messages. It supports finding a registered extension by containing
 * message and field number, and reading a message's extension field set. Field-number lookup,
 * reading and writing throw NoSuchMethodError after casting their argument.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import java.util.Map;

public final class ExtensionSchema extends ExtensionSchemaSupport<LiteMessage.ExtensionInfo> {
  @Override
  public final int fieldNumber(Map.Entry<?, ?> entry) {
    LiteMessage.ExtensionInfo key = (LiteMessage.ExtensionInfo) entry.getKey();
    throw new NoSuchMethodError();
  }

  @Override
  public final Object findExtension(ExtensionLookup lookup, MessageLite message, int number) {
    // The lookup key pairs the containing message with the field number. It yields null when
    // nothing is registered for that pair.
    return (LiteMessage.ExtensionEntry<?, ?>) lookup.byNumber.get(new ExtensionLookup.Key(message, number));
  }

  @Override
  public final <UT, UB> UB readExtension(ProtoReader reader, Object extension, ExtensionLookup lookup, ExtensionFieldSet<LiteMessage.ExtensionInfo> extensions, UB unknownFields, UnknownFieldsHandler<UT, UB> handler) {
    LiteMessage.ExtensionEntry entry = (LiteMessage.ExtensionEntry) extension;
    throw new NoSuchMethodError();
  }

  @Override
  public final void writeExtension(ProtoWriter writer, Map.Entry<?, ?> entry) {
    LiteMessage.ExtensionInfo key = (LiteMessage.ExtensionInfo) entry.getKey();
    throw new NoSuchMethodError();
  }

  @Override
  public final ExtensionFieldSet<LiteMessage.ExtensionInfo> extensionsOf(Object obj) {
    // The object must be an ExtendableBase, or the cast throws ClassCastException.
    return ((LiteMessage.ExtendableBase) obj).extensionFields();
  }
}
