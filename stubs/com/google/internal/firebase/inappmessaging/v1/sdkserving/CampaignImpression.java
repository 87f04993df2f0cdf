// Stand-in for a message of Firebase In-App Messaging (campaign messages fetched from an outside service; the
// registry does not serve it). With no service no campaign arrives; the message only holds what the app sets on it.
// Its schema lists no fields: it is never sent to the service or stored, so it has nothing to write; a copy
// through the protobuf runtime starts empty.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CampaignImpression extends GeneratedMessageLite<CampaignImpression, CampaignImpression.Builder> implements MessageLiteOrBuilder {
    public static final CampaignImpression DEFAULT_INSTANCE;

    static {
        CampaignImpression defaultInstance = new CampaignImpression();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CampaignImpression.class, defaultInstance);
    }

    private String campaignId_ = "";

    public void setCampaignId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.campaignId_ = value;
    }

    private long impressionTimestampMillis_;

    public void setImpressionTimestampMillis(long value) {
        this.impressionTimestampMillis_ = value;
    }

    private CampaignImpression() {}

    public static CampaignImpression getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CampaignImpression();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return new GeneratedMessageLite.DefaultInstanceBasedParser<CampaignImpression>(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CampaignImpression, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
