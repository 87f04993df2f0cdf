/*
 * Holds an OrderDetailIntentFilter emit while it is suspended. Resuming writes the value and hands
 * this object back to emit.
 */
package order.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapEmitState11 extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderDetailIntentFilter owner;

    public MapEmitState11(OrderDetailIntentFilter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored first, so the resumed value is already in place when control re-enters emit.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
