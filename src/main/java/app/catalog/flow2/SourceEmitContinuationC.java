/*
 * Resume frame for a suspended call to a FlowCollector's emit; on resumption it calls outer.emit
 * again with itself as the continuation.
 */
package app.catalog.flow2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceEmitContinuationC extends ContinuationImpl {
    public final FlowCollector outer;
    public Object result;
    public int label;

    public SourceEmitContinuationC(FlowCollector productListEffects, Continuation continuation) {
        super(continuation);
        this.outer = productListEffects;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so label's lower bits survive. outer.emit gets null and takes
        // its state from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
