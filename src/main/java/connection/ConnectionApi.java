/*
 * Contract for a connection that suspends to connect or disconnect, can be reset, and opens named
 * Flow channels with a SerialCodec; INSTANCE exposes the shared ConnectionHolder.
 */
package connection;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import app.serial.SerialCodec;

public interface ConnectionApi {
    public static final ConnectionHolder INSTANCE = ConnectionHolder.INSTANCE;

    Object connect(boolean flag, Continuation completion);

    Object disconnect(Continuation completion);

    Flow openChannel(String name, SerialCodec serialCodec);

    void reset();
}
