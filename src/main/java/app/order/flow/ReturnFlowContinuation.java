/*
 * Carries a suspended OrderIntentMapper.emit call; on resume it records the outcome and calls emit
 * again with this object.
 */
package app.order.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReturnFlowContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Resume step; after the sign bit is set, step 3 reads 0x80000003 with the low 31 bits
     * unchanged.
     */
    public int label;
    public final OrderIntentMapper owner;

    public ReturnFlowContinuation(OrderIntentMapper orderIntentMapper, Continuation continuation) {
        super(continuation);
        owner = orderIntentMapper;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        result = outcome;
        // marks the continuation as resumed
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
