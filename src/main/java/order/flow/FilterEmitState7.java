/*
 * State of a suspended OrderDetailFlowMapper emit. invokeSuspend stores result, flags label and
 * passes itself back into owner.emit.
 */
package order.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterEmitState7 extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderDetailFlowMapper owner;

    public FilterEmitState7(OrderDetailFlowMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The value argument is null; this object, with its result and label, is what carries
        // state back in.
        return owner.emit(null, this);
    }
}
