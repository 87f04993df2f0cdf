/*
 * Builds a CampaignImpression protobuf message from its default instance, setting a campaign id
 * and an impression time in milliseconds.
 */
package app.inappmessaging;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.protobuf.GeneratedMessageLite;

public final class CampaignImpressionBuilder extends GeneratedMessageLite.Builder implements CampaignImpressionOrBuilder {
    public CampaignImpressionBuilder() {
        super(CampaignImpression.DEFAULT_INSTANCE);
    }

    public final void setCampaignId2(String value) {
        // copyOnWrite runs first so the write goes to this builder's own message, not the shared
        // default instance.
        copyOnWrite();
        ((CampaignImpression) this.instance).setCampaignId(value);
    }

    public final void setImpressionTimestampMillis2(long value) {
        copyOnWrite();
        ((CampaignImpression) this.instance).setImpressionTimestampMillis(value);
    }
}
