/*
 * Resume point for an OrderPartActionsFlowMapper emit. invokeSuspend keeps the value, marks label
 * and re-enters the mapper's emit.
 */
package order.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformEmitState5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderPartActionsFlowMapper owner;

    public TransformEmitState5(OrderPartActionsFlowMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Adds the sign bit only, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
