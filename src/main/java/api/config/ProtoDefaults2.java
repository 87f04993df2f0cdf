/*
 * Holds one shared protobuf-lite map entry default for string-to-string maps, with empty key and
 * value defaults.
 */
package api.config;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat.FieldType;

public abstract class ProtoDefaults2 {
  public static final MapEntryLite DEFAULT;

  static {
    FieldType stringType = FieldType.STRING;
    DEFAULT = MapEntryLite.newDefaultInstance(stringType, "", stringType, "");
  }
}
