/*
 * Adds no members to GeneratedMessageLite.Builder; the constructor only forwards the default
 * message instance that the builder starts from.
 */
package app.cyvirix;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class ResponseMessage extends Builder implements MessageLiteOrBuilder {
    public ResponseMessage(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
