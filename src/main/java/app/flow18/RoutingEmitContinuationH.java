/*
 * Keeps the paused state of an IntentRoutingCollector.emit call. When resumed, it records the
 * result and calls that emit again with itself as continuation and null in place of the element.
 */
package app.flow18;

import app.calmevan.IntentRoutingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoutingEmitContinuationH extends ContinuationImpl {
    public Object result;
    /**
     * On each resume only the sign bit is ORed in, so the lower bits are preserved.
     */
    public int label;
    public final IntentRoutingCollector owner;

    public RoutingEmitContinuationH(IntentRoutingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the suspended emit call as resumed
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
