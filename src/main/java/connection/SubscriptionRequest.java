/*
 * Binds a ConnectionApi to a channel name and a SerialCodec so openSubscription can open that
 * channel whenever asked.
 */
package connection;

import kotlinx.coroutines.flow.Flow;

import app.inappmessaging.CoreUtils;

import app.serial.SerialCodec;

public final class SubscriptionRequest extends CoreUtils {
    public final ConnectionApi connectionApi;
    public final String context;
    public final SerialCodec serialCodec;

    public SubscriptionRequest(ConnectionApi connectionApi, String str, SerialCodec serialCodec) {
        super();
        this.connectionApi = connectionApi;
        this.context = str;
        this.serialCodec = serialCodec;
    }

    public Flow openSubscription() {
        // Each call delegates to openChannel; with NoOpConnectionService the returned Flow is
        // empty.
        return this.connectionApi.openChannel(this.context, this.serialCodec);
    }
}
