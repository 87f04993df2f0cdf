/*
 * Empty GeneratedMessageLite.Builder subclass; its constructor hands over the default message
 * instance that building starts from.
 */
package app.cyvirix;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class SessionMessage extends Builder implements MessageLiteOrBuilder {
    public SessionMessage(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
