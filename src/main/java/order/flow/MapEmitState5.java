/*
 * Resume state for an OrderDetailIntentFilter emit that suspended. It stores the incoming value
 * and calls the owner's emit with itself.
 */
package order.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapEmitState5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderDetailIntentFilter owner;

    public MapEmitState5(OrderDetailIntentFilter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Assigned before emit runs, so the resumed value is stored by the time emit is entered
        // again.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
