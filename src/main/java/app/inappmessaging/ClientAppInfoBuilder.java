/*
 * Builds a ClientAppInfo protobuf message from a given default instance, setting the app id, the
 * instance id and the instance id token one field at a time.
 */
package app.inappmessaging;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.ClientAppInfo;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientAppInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ClientAppInfoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setGmpAppId2(String value) {
        // Each setter calls copyOnWrite first, so the builder never writes into the instance it
        // was created from.
        copyOnWrite();
        ((ClientAppInfo) this.instance).setGmpAppId(value);
    }

    public final void setAppInstanceId2(String value) {
        copyOnWrite();
        ((ClientAppInfo) this.instance).setAppInstanceId(value);
    }

    public final void setAppInstanceIdToken2(String value) {
        copyOnWrite();
        ((ClientAppInfo) this.instance).setAppInstanceIdToken(value);
    }
}
