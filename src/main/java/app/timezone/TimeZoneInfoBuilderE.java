/*
 * Protobuf builder created from a supplied default instance. It defines no field setters of its
 * own.
 */
package app.timezone;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimeZoneInfoBuilderE extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TimeZoneInfoBuilderE(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
