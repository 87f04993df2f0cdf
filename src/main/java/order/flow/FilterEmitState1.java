/*
 * Resume state for an OrderDetailFlowMapper emit that suspended. Resuming stores the value and
 * calls the mapper's emit again with itself.
 */
package order.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterEmitState1 extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderDetailFlowMapper owner;

    public FilterEmitState1(OrderDetailFlowMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing Integer.MIN_VALUE sets only the top bit, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
