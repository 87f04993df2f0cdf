/*
 * Protobuf-lite map entry prototype shared by maps that have string keys and string values.
 */
package app.inappmessage.content;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat.FieldType;

public abstract class ProtoStrings {

    public static final MapEntryLite emptyString = MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.STRING, "");
}
