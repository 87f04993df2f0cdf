/*
 * Builds a CampaignImpressionList protobuf message from a given default instance, one already-seen
 * campaign impression at a time.
 */
package app.inappmessaging;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CampaignImpressionListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CampaignImpressionListBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void addAlreadySeenCampaigns2(CampaignImpression value) {
        // copyOnWrite runs before each add so the new entry lands in this builder's own message,
        // not in the instance it started from.
        copyOnWrite();
        ((CampaignImpressionList) this.instance).addAlreadySeenCampaigns(value);
    }
}
