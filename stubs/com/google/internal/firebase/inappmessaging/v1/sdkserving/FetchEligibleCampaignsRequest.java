// Stand-in for a message of Firebase In-App Messaging (campaign messages fetched from an outside service; the
// registry does not serve it). With no service no campaign arrives; the message only holds what the app sets on it.
// Its schema lists no fields: it is never sent to the service or stored, so it has nothing to write; a copy
// through the protobuf runtime starts empty.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.developers.mobile.targeting.proto.ClientSignalsProto;

public final class FetchEligibleCampaignsRequest extends GeneratedMessageLite<FetchEligibleCampaignsRequest, FetchEligibleCampaignsRequest.Builder> implements MessageLiteOrBuilder {
    public static final FetchEligibleCampaignsRequest DEFAULT_INSTANCE;

    static {
        FetchEligibleCampaignsRequest defaultInstance = new FetchEligibleCampaignsRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FetchEligibleCampaignsRequest.class, defaultInstance);
    }

    private String projectNumber_ = "";

    public void setProjectNumber(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.projectNumber_ = value;
    }

    private ClientSignalsProto.ClientSignals clientSignals_;

    public void setClientSignals(ClientSignalsProto.ClientSignals value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.clientSignals_ = value;
    }

    private ClientAppInfo requestingClientApp_;

    public void setRequestingClientApp(ClientAppInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.requestingClientApp_ = value;
    }

    private final java.util.ArrayList<CampaignImpression> alreadySeenCampaigns_ = new java.util.ArrayList<>();

    public void addAllAlreadySeenCampaigns(Iterable<? extends CampaignImpression> values) {
        for (CampaignImpression value : values) {
            if (value == null) {
                throw new NullPointerException();
            }
            alreadySeenCampaigns_.add(value);
        }
    }

    private FetchEligibleCampaignsRequest() {}

    public static FetchEligibleCampaignsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FetchEligibleCampaignsRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return new GeneratedMessageLite.DefaultInstanceBasedParser<FetchEligibleCampaignsRequest>(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FetchEligibleCampaignsRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
