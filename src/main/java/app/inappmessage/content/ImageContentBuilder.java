/*
 * Protobuf-lite builder seeded with the supplied message. It takes field setting and build
 * behaviour wholly from GeneratedMessageLite.Builder.
 */
package app.inappmessage.content;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class ImageContentBuilder extends Builder implements MessageLiteOrBuilder {

    public ImageContentBuilder(GeneratedMessageLite arg0) {
        super(arg0);
    }
}
