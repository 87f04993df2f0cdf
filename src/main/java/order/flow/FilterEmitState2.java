/*
 * Continuation for a suspended OrderDetailFlowMapper emit. invokeSuspend saves the result, flags
 * label and re-enters the owner's emit.
 */
package order.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterEmitState2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderDetailFlowMapper owner;

    public FilterEmitState2(OrderDetailFlowMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null as the value and this object as the continuation, so only result and label
        // carry state back.
        return owner.emit(null, this);
    }
}
