/*
 * Empty protobuf-lite builder started from a default message, also typed as ResponseOrBuilder.
 */
package app.cyvirix;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class ConfigMessage extends Builder implements ResponseOrBuilder {
    public ConfigMessage(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
