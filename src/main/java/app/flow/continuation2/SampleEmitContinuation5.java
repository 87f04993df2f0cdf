/*
 * Resumption frame for a suspended CartSummaryIntentCollector.emit call. invokeSuspend stores the
 * resumed value in result, sets label's sign bit, then calls emit again with a null value and this
 * frame as the continuation.
 */
package app.flow.continuation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation subclass for participating in coroutine suspension
 */
public final class SampleEmitContinuation5 extends ContinuationImpl {
    public final CartSummaryIntentCollector owner;
    public Object result;
    public int label;

    public SampleEmitContinuation5(CartSummaryIntentCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.emit(null, this);
    }
}
