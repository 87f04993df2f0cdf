/*
 * Continuation for SignalRConnection.updateConnection. Resuming stores the value, sets label's top
 * bit, and re-calls updateConnection with false and itself. The flag field is left as it is in
 * that step.
 */
package app.account.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagFlowContinuation extends ContinuationImpl {

    public final SignalRConnection connection;

    public Object result;

    public int label;

    public boolean flag;

    public FlagFlowContinuation(SignalRConnection signalRConnection, ContinuationImpl continuation) {
        super(continuation);
        this.connection = signalRConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.connection.updateConnection(false, this);
    }
}
