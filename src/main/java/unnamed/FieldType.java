/*
 * Protobuf field kinds, each carrying the default value of an unset field. ENUM and MESSAGE hold
 * null.
 */
package unnamed;

import com.google.protobuf.ByteString;

public enum FieldType {
  INT(0),
  LONG(0L),
  FLOAT(Float.valueOf(0.0f)),
  DOUBLE(Double.valueOf(0.0d)),
  BOOLEAN(Boolean.FALSE),
  STRING(""),
  BYTE_STRING(ByteString.EMPTY),
  ENUM(null),
  MESSAGE(null);

  public final Object defaultValue;

  FieldType(Object obj) {
    this.defaultValue = obj;
  }
}
