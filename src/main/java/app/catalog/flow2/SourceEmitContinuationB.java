/*
 * Resume frame for a suspended call to a FlowCollector's emit; on resumption it calls outer.emit
 * again with itself as the continuation.
 */
package app.catalog.flow2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceEmitContinuationB extends ContinuationImpl {
    public final FlowCollector outer;
    public Object result;
    public int label;

    public SourceEmitContinuationB(FlowCollector productListEffects, Continuation continuation) {
        super(continuation);
        this.outer = productListEffects;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the value the coroutine resumed with, because outer.emit is called with null and
        // must read it from this frame.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
