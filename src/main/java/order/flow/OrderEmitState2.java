/*
 * Continuation for an OrderEffectCollector emit that suspended. invokeSuspend saves result, flags
 * label and re-enters owner.emit.
 */
package order.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrderEmitState2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderEffectCollector owner;

    public OrderEmitState2(OrderEffectCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null as the value and this object as the continuation, so result and label carry
        // everything back.
        return owner.emit(null, this);
    }
}
