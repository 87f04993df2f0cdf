/*
 * Protobuf-lite builder with no code of its own: it passes the default message instance to
 * GeneratedMessageLite.Builder.
 */
package app.cyvirix;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class ErrorMessage2 extends Builder implements MessageLiteOrBuilder {
    public ErrorMessage2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
