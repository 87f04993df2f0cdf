/*
 * Suspended-emit state owned by an OrderDetailFlowMapper. On resume it keeps the value and hands
 * itself back to the mapper's emit.
 */
package order.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterEmitState4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderDetailFlowMapper owner;

    public FilterEmitState4(OrderDetailFlowMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Idempotent OR: a label that already has the sign bit set, e.g. Integer.MIN_VALUE, is
        // left as it was.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
