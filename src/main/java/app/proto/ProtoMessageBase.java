/*
 * A protobuf-lite builder seeded with the message instance it is given, adding no behavior of its
 * own.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class ProtoMessageBase extends Builder implements MessageLiteOrBuilder {
    public ProtoMessageBase(GeneratedMessageLite input) {
        super(input);
    }
}
