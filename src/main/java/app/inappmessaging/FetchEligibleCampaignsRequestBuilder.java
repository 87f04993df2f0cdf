/*
 * Builds a FetchEligibleCampaignsRequest protobuf message from a given default instance. It sets a
 * project number, client signals, the requesting app's info and the campaigns already seen. Each
 * method first calls copyOnWrite so the change lands in this builder's own message, then forwards
 * to the matching method on that message.
 */
package app.inappmessaging;

import com.google.developers.mobile.targeting.proto.ClientSignalsProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.ClientAppInfo;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsRequest;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public final class FetchEligibleCampaignsRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public FetchEligibleCampaignsRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setProjectNumber2(String value) {
        copyOnWrite();
        ((FetchEligibleCampaignsRequest) this.instance).setProjectNumber(value);
    }

    public final void setClientSignals2(ClientSignalsProto.ClientSignals value) {
        copyOnWrite();
        ((FetchEligibleCampaignsRequest) this.instance).setClientSignals(value);
    }

    public final void setRequestingClientApp2(ClientAppInfo value) {
        copyOnWrite();
        ((FetchEligibleCampaignsRequest) this.instance).setRequestingClientApp(value);
    }

    /**
     * Adds every element of the list to the already-seen campaigns instead of replacing them, so
     * repeated calls keep appending.
     */
    public final void addAllAlreadySeenCampaigns2(List list) {
        copyOnWrite();
        ((FetchEligibleCampaignsRequest) this.instance).addAllAlreadySeenCampaigns(list);
    }
}
