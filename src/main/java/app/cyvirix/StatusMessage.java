/*
 * Protobuf-lite builder with no fields or methods of its own, created from a default message
 * instance passed to its superclass.
 */
package app.cyvirix;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class StatusMessage extends Builder implements MessageLiteOrBuilder {
    public StatusMessage(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
