/*
 * Singleton whose static initializer creates the NoOpConnectionService published as
 * connectionHandler; ConnectionApi.INSTANCE refers to this holder.
 */
package connection;

import kotlinx.coroutines.flow.StateFlowKt;

import cz.pridador.base.api.coresignalr.api.model.ConnectionState;

public final class ConnectionHolder {
    public static final NoOpConnectionService connectionHandler;
    public static final ConnectionHolder INSTANCE = new ConnectionHolder();

    static {
        NoOpConnectionService service = new NoOpConnectionService();
        StateFlowKt.MutableStateFlow(ConnectionState.Disconnected.INSTANCE);
        // connectionHandler is final and assigned only here, after INSTANCE has been constructed.
        connectionHandler = service;
    }
}
