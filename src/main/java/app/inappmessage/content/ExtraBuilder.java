/*
 * Protobuf-lite builder that starts from the given message; it inherits all setters and building
 * from GeneratedMessageLite.Builder.
 */
package app.inappmessage.content;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class ExtraBuilder extends Builder implements MessageLiteOrBuilder {

    public ExtraBuilder(GeneratedMessageLite arg0) {
        super(arg0);
    }
}
