/*
 * Resume state for a suspended OrderDetailIntentFilter emit. Resuming keeps the value and calls
 * the owner's emit again with itself.
 */
package order.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapEmitState1 extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderDetailIntentFilter owner;

    public MapEmitState1(OrderDetailIntentFilter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing Integer.MIN_VALUE keeps the low bits, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
