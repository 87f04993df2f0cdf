/*
 * Holds the suspended state of ClientWrapper.call: when resumed, it stores the result and
 * re-enters call with itself as the continuation, passing null and 0 for the other arguments.
 */
package app.suspend;

public final class SuspendCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int savedInt;
    public Object result;
    public int label;
    public final ClientWrapper client;

    public SuspendCallContinuation(ClientWrapper clientWrapper, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        // The outer continuation goes to the superclass, so the final result of call is delivered
        // to it once call completes.
        super(continuation);
        this.client = clientWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed so the call picks up its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.client.call(null, null, null, 0, null, this);
    }
}
