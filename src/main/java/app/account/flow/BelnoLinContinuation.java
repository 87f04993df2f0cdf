/*
 * Continuation for SignalRConnection.connect. On resume it saves the value in result, sets the top
 * bit of label while keeping the lower bits, and calls connect again with false and itself.
 */
package app.account.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BelnoLinContinuation extends ContinuationImpl {

    public final SignalRConnection connection;

    public Object result;

    public int label;

    public BelnoLinContinuation(SignalRConnection signalRConnection, ContinuationImpl continuation) {
        super(continuation);
        this.connection = signalRConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.connection.connect(false, this);
    }
}
