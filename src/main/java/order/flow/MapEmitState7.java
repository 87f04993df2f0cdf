/*
 * Continuation for a suspended OrderDetailIntentFilter emit. invokeSuspend records the value and
 * hands this object back to emit.
 */
package order.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapEmitState7 extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderDetailIntentFilter owner;

    public MapEmitState7(OrderDetailIntentFilter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null as the value and this object as the continuation; result and label carry the
        // returned state.
        return owner.emit(null, this);
    }
}
