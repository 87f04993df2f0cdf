/*
 * Protobuf-lite builder whose only code is a constructor forwarding the default message instance
 * to GeneratedMessageLite.Builder.
 */
package app.cyvirix;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class ResultMessage extends Builder implements MessageLiteOrBuilder {
    public ResultMessage(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
