/*
 * Holds one shared protobuf-lite map entry default for maps from string keys to int64 values,
 * defaulting to an empty key and a zero value.
 */
package api.config;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat.FieldType;

public abstract class ProtoDefaults {
  public static final MapEntryLite DEFAULT;

  static {
    FieldType keyType = FieldType.STRING;
    FieldType valueType = FieldType.INT64;
    Long defaultValue = 0L;
    DEFAULT = MapEntryLite.newDefaultInstance(keyType, "", valueType, defaultValue);
  }
}
