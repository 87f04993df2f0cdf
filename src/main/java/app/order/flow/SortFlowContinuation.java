/*
 * Holds a suspended IntentRouter.emit call; resuming stores the outcome and re-enters emit with
 * this object as the continuation.
 */
package app.order.flow;

import app.emit2.IntentRouter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SortFlowContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Resume step; after resume, step 1 reads 0x80000001, negative, with the low 31 bits
     * unchanged.
     */
    public int label;
    public final IntentRouter flow;

    public SortFlowContinuation(IntentRouter router, Continuation completion) {
        super(completion);
        flow = router;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        result = outcome;
        // marks the continuation as resumed
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
