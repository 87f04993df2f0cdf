/*
 * Protobuf-lite builder that starts from the given message; all setters and building come from
 * GeneratedMessageLite.Builder.
 */
package app.inappmessage.content;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class StyleBuilder extends Builder implements MessageLiteOrBuilder {

    public StyleBuilder(GeneratedMessageLite arg0) {
        super(arg0);
    }
}
