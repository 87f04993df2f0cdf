/*
 * Protobuf-lite builder for CampaignProto.ThickContent that always starts from its default
 * instance. It can be used wherever campaign content builders are expected.
 */
package app.inappmessage.campaign;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class ThickContentBuilder extends Builder implements CampaignContentOrBuilder {

    public ThickContentBuilder() {
        super(CampaignProto.ThickContent.DEFAULT_INSTANCE);
    }

}
