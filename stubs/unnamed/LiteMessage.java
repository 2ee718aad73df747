// Stand-in for protobuf's lite message base and its extension types (their internals are not public).
package unnamed;

import com.google.protobuf.MessageLite;

public abstract class LiteMessage implements MessageLite {

  public abstract static class ExtendableBase extends LiteMessage {
    public final ExtensionFieldSet<ExtensionInfo> extensions = new ExtensionFieldSet<>();

    public ExtensionFieldSet<ExtensionInfo> extensionFields() {
      return extensions;
    }
  }

  public static class ExtensionEntry<ContainingT, T> {
  }

  public static class ExtensionInfo {
  }
}
