/*
 * Suspended-emit state owned by an OrderDetailIntentFilter. On resume it records the value and
 * calls the filter's emit with itself.
 */
package order.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapEmitState12 extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderDetailIntentFilter owner;

    public MapEmitState12(OrderDetailIntentFilter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR is idempotent: a label already at Integer.MIN_VALUE stays Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
