/*
 * Implements ConnectionApi with no effect: each channel is an empty Flow, connect and disconnect
 * return Unit without suspending, and reset does nothing.
 */
package connection;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

import app.serial.SerialCodec;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class NoOpConnectionService implements ConnectionApi {
    @Override // connection.ConnectionApi
    public final Flow openChannel(String name, SerialCodec serialCodec) {
        // Collectors complete at once without receiving any value, whatever name or codec is
        // passed.
        return FlowKt.emptyFlow();
    }

    @Override // connection.ConnectionApi
    public final Object disconnect(Continuation completion) {
        // Returning Unit instead of a suspension marker lets the caller continue immediately; the
        // completion is never resumed.
        return Unit.INSTANCE;
    }

    @Override // connection.ConnectionApi
    public final Object connect(boolean flag, Continuation completion) {
        return Unit.INSTANCE;
    }

    @Override // connection.ConnectionApi
    public final void reset() {
    }
}
