/*
 * Protobuf-lite builder that starts from the given message instance. It relies entirely on
 * GeneratedMessageLite.Builder for setting fields and building.
 */
package app.inappmessage.campaign;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class CampaignStyleBuilder extends Builder implements MessageLiteOrBuilder {

    public CampaignStyleBuilder(GeneratedMessageLite arg0) {
        super(arg0);
    }
}
