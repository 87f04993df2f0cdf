/*
 * Keeps the paused progress of CoroutineStateDispatcher's emit and calls that emit again when
 * resumed. It passes null as the value and itself as the continuation, so emit reads its state
 * back from here.
 */
package app.cart.flow;

import account.CoroutineStateDispatcher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SnapshotEmitContinuation extends ContinuationImpl {
    public Object resumeValue;
    public final CoroutineStateDispatcher owner;
    public int stateLabel;

    public SnapshotEmitContinuation(CoroutineStateDispatcher coroutineStateDispatcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = coroutineStateDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // Only the sign bit is added to stateLabel here; the step number emit stored in the lower
        // bits carries over unchanged.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
