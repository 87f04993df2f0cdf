package app.util;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

/**
 * Field descriptors of a map entry as MapEntryEncoder writes it: the key as protobuf field 1 and
 * the value as field 2.
 */
public final class EntryFields {
    public static final FieldDescriptor KEY = FieldDescriptor.builder("key").withProperty(AtProtobuf.builder().tag(1).build()).build();

    public static final FieldDescriptor VALUE = FieldDescriptor.builder("value").withProperty(AtProtobuf.builder().tag(2).build()).build();

    private EntryFields() {
    }
}
