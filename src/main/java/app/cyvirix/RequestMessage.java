/*
 * Protobuf-lite builder that adds nothing to GeneratedMessageLite.Builder beyond a constructor
 * taking the message's default instance.
 */
package app.cyvirix;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class RequestMessage extends Builder implements MessageLiteOrBuilder {
    public RequestMessage(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
