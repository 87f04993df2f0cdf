/*
 * Continuation for SignalRConnection.stopHubConnection. On resume the value goes to result, label
 * gets its top bit set, and stopHubConnection is called again with only this continuation.
 */
package app.account.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowGateContinuation extends ContinuationImpl {

    public final SignalRConnection connection;

    public Object result;

    public int label;

    public FlowGateContinuation(SignalRConnection signalRConnection, ContinuationImpl continuation) {
        super(continuation);
        this.connection = signalRConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.connection.stopHubConnection(this);
    }
}
