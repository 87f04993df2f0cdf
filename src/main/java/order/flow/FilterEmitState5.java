/*
 * Resume point for an OrderDetailFlowMapper emit. invokeSuspend records the value, sets the sign
 * bit of label and re-enters emit.
 */
package order.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterEmitState5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderDetailFlowMapper owner;

    public FilterEmitState5(OrderDetailFlowMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Keeps the low bits and adds the top one, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
