/*
 * Resume state for a suspended OrderPartActionsFlowMapper emit. Resuming stores the value and
 * calls the mapper's emit again with this object.
 */
package order.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformEmitState1 extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderPartActionsFlowMapper owner;

    public TransformEmitState1(OrderPartActionsFlowMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit and keeps the rest, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
