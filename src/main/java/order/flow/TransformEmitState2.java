/*
 * Continuation for an OrderPartActionsFlowMapper emit that suspended. invokeSuspend saves result,
 * flags label and re-enters owner.emit.
 */
package order.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformEmitState2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderPartActionsFlowMapper owner;

    public TransformEmitState2(OrderPartActionsFlowMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null as the value and this object as the continuation, so result and label carry
        // the state back.
        return owner.emit(null, this);
    }
}
