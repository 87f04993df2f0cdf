// Stand-in for a message of Firebase In-App Messaging (campaign messages fetched from an outside service; the
// registry does not serve it). With no service no campaign arrives; the message only holds what the app sets on it.
// Its schema lists no fields: it is never sent to the service or stored, so it has nothing to write; a copy
// through the protobuf runtime starts empty.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientAppInfo extends GeneratedMessageLite<ClientAppInfo, ClientAppInfo.Builder> implements MessageLiteOrBuilder {
    public static final ClientAppInfo DEFAULT_INSTANCE;

    static {
        ClientAppInfo defaultInstance = new ClientAppInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ClientAppInfo.class, defaultInstance);
    }

    private String gmpAppId_ = "";

    public void setGmpAppId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.gmpAppId_ = value;
    }

    private String appInstanceId_ = "";

    public void setAppInstanceId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.appInstanceId_ = value;
    }

    private String appInstanceIdToken_ = "";

    public void setAppInstanceIdToken(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.appInstanceIdToken_ = value;
    }

    private ClientAppInfo() {}

    public static ClientAppInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ClientAppInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return new GeneratedMessageLite.DefaultInstanceBasedParser<ClientAppInfo>(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ClientAppInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
