/*
 * Resume state for a suspended IntentRouteCollector emit. Resuming keeps the incoming value and
 * re-enters the collector's emit with this object as its continuation.
 */
package order.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.state.modifier.IntentRouteCollector;

public final class ViewEmitState1 extends ContinuationImpl {
    public Object result;
    public int label;
    public final IntentRouteCollector owner;

    public ViewEmitState1(IntentRouteCollector owner, Continuation continuation) {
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
