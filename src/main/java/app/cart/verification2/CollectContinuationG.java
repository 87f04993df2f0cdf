/*
 * Paused state of a SideEffectCollector emit call. On resume, result records the outcome and emit
 * is entered again with this object.
 */
package app.cart.verification2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectContinuationG extends ContinuationImpl {
    public Object result;
    /**
     * The low bits hold the suspension point, and the sign bit is the resume marker.
     */
    public int label;
    public final SideEffectCollector collector;

    public CollectContinuationG(SideEffectCollector sideEffectCollector, Continuation continuation) {
        super(continuation);
        this.collector = sideEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the resume flag before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
