/*
 * Builds a FetchEligibleCampaignsResponse protobuf message from a given default instance. Its only
 * setter copies the message on write, then stores the expiration time in epoch milliseconds.
 */
package app.inappmessaging;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FetchEligibleCampaignsResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public FetchEligibleCampaignsResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setExpirationEpochTimestampMillis2(long value) {
        copyOnWrite();
        ((FetchEligibleCampaignsResponse) this.instance).setExpirationEpochTimestampMillis(value);
    }
}
