/*
 * Resume state for CoroutineStateDispatcher.emit: it stores the incoming result and a label, then
 * re-enters emit with itself rather than with a fresh value.
 */
package app.cart.flow;

import account.CoroutineStateDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IntervalEmitContinuation1 extends ContinuationImpl {
    public Object result;

    public int label;
    /**
     * The dispatcher whose emit is resumed, fixed at construction.
     */
    public final CoroutineStateDispatcher this$0;

    public IntervalEmitContinuation1(CoroutineStateDispatcher account$SessionStateEventEmitterImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = account$SessionStateEventEmitterImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before emit runs again with a null value, so state across the resume
        // lives in these fields.
        this.label |= Integer.MIN_VALUE;
        // The return value of emit is passed on, so a renewed suspension reaches the caller.
        return this.this$0.emit(null, this);
    }
}
