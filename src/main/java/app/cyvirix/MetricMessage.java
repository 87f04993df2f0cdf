/*
 * Bare protobuf-lite builder; all building logic comes from GeneratedMessageLite.Builder, which
 * starts from the default instance passed in.
 */
package app.cyvirix;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class MetricMessage extends Builder implements MessageLiteOrBuilder {
    public MetricMessage(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
