// Stand-in for a message of Firebase In-App Messaging (campaign messages fetched from an outside service; the
// registry does not serve it). With no service no campaign arrives; the message only holds what the app sets on it.
// Its schema lists no fields: it is never sent to the service or stored, so it has nothing to write; a copy
// through the protobuf runtime starts empty.
package com.google.firebase.inappmessaging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Holder of the A/B experiment message that comes with a campaign. */
public final class ExperimentPayloadProto {
    private ExperimentPayloadProto() {}

    public static final class ExperimentPayload extends GeneratedMessageLite<ExperimentPayload, ExperimentPayload.Builder> implements MessageLiteOrBuilder {
        public static final ExperimentPayload DEFAULT_INSTANCE;

        static {
            ExperimentPayload defaultInstance = new ExperimentPayload();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ExperimentPayload.class, defaultInstance);
        }

        private String experimentId_ = "";

        public String getExperimentId() {
            return experimentId_;
        }

        private String variantId_ = "";

        public String getVariantId() {
            return variantId_;
        }

        private String triggerEvent_ = "";

        public String getTriggerEvent() {
            return triggerEvent_;
        }

        private long experimentStartTimeMillis_;

        public long getExperimentStartTimeMillis() {
            return experimentStartTimeMillis_;
        }

        private long triggerTimeoutMillis_;

        public long getTriggerTimeoutMillis() {
            return triggerTimeoutMillis_;
        }

        private long timeToLiveMillis_;

        public long getTimeToLiveMillis() {
            return timeToLiveMillis_;
        }

        private ExperimentPayload() {}

        public static ExperimentPayload getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ExperimentPayload();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    return new GeneratedMessageLite.DefaultInstanceBasedParser<ExperimentPayload>(DEFAULT_INSTANCE);
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ExperimentPayload, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
