/*
 * Map entry view over an entry whose value is a LazyMessageField. setValue stores a parsed message
 * in that field in place of any serialized bytes.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import java.util.Map;

public final class LazyFieldEntry<K> implements Map.Entry<K, Object> {
  public Map.Entry<K, LazyMessageField> entry;

  public LazyFieldEntry(Map.Entry entry, EntryMarker marker) {
    this.entry = entry;
  }

  @Override
  public final Object getValue() {
    // A missing lazy field reads as null.
    LazyMessageField value = this.entry.getValue();
    if (value == null) {
      return null;
    }
    LazyMessageField.checkValue();
    throw null;
  }

  @Override
  public final Object setValue(Object obj) {
    // Only MessageLite values are accepted. The cached bytes are cleared so the new message is the
    // field's only content, and the previously held parsed value is returned.
    if (obj instanceof MessageLite) {
      LazyFieldBase field = (LazyMessageField) this.entry.getValue();
      MessageLite newValue = (MessageLite) obj;
      MessageLite oldValue = field.value;
      field.bytes = null;
      field.value = newValue;
      return oldValue;
    }
    throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
  }

  @Override
  public final K getKey() {
    return this.entry.getKey();
  }
}
