/*
 * Holds the state of a suspended IntentRouter emit; on resumption invokeSuspend stores the outcome
 * and calls the same collector's emit again.
 */
package app.order.flow;

import app.emit2.IntentRouter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationFour extends ContinuationImpl {
    public int stateFlags;
    public Object result;
    public final IntentRouter collector;

    public EmitContinuationFour(IntentRouter collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call so emit reuses this continuation.
        this.stateFlags |= Integer.MIN_VALUE;
        // The item argument is null on resumption, so state reaches emit only through this
        // object's stored result and flags.
        return collector.emit(null, this);
    }
}
