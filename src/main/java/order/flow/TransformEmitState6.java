/*
 * Continuation kept while an OrderPartActionsFlowMapper emit waits. Resuming saves the value and
 * calls owner.emit with this object.
 */
package order.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformEmitState6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderPartActionsFlowMapper owner;

    public TransformEmitState6(OrderPartActionsFlowMapper owner, Continuation continuation) {
        // super receives the caller's continuation as the completion resumed once this emit
        // finishes.
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
