/*
 * Protobuf-lite builder seeded with the given message. It inherits all of its mutation and build
 * behaviour from GeneratedMessageLite.Builder.
 */
package app.inappmessage.campaign;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class CampaignMessageBuilder extends Builder implements MessageLiteOrBuilder {

    public CampaignMessageBuilder(GeneratedMessageLite arg0) {
        super(arg0);
    }
}
