/*
 * Resume state for a suspended OrderEffectCollector emit. Resuming stores the value and calls the
 * collector's emit again with itself.
 */
package order.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrderEmitState1 extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderEffectCollector owner;

    public OrderEmitState1(OrderEffectCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing Integer.MIN_VALUE sets just the sign bit, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
