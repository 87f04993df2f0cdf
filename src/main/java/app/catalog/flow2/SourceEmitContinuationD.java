/*
 * Resume frame for a suspended call to a FlowCollector's emit; on resumption it calls outer.emit
 * again with itself as the continuation.
 */
package app.catalog.flow2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceEmitContinuationD extends ContinuationImpl {
    public final FlowCollector outer;
    public Object result;
    public int label;

    public SourceEmitContinuationD(FlowCollector productListEffects, Continuation continuation) {
        super(continuation);
        this.outer = productListEffects;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored here because the call below passes null, so outer.emit has
        // to read it from this frame.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
