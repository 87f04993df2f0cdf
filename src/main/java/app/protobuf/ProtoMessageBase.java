package app.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

/**
 * Protobuf type that hands its constructor argument straight to the library superclass.
 */
public final class ProtoMessageBase extends Builder implements MessageLiteOrBuilder {

    /**
     * The builder is passed on unchanged, so every field setup happens in the library superclass
     * and nothing is read from the builder here.
     */
    public ProtoMessageBase(GeneratedMessageLite builder) {
        super(builder);
    }
}
