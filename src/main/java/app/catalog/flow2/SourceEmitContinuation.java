/*
 * Resume frame for a suspended call to a FlowCollector's emit; on resumption it calls outer.emit
 * again with itself as the continuation.
 */
package app.catalog.flow2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceEmitContinuation extends ContinuationImpl {
    public final FlowCollector outer;
    public Object result;
    public int label;

    public SourceEmitContinuation(FlowCollector productListEffects, Continuation continuation) {
        super(continuation);
        this.outer = productListEffects;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps label's lower bits. The null
        // value means outer.emit must find its state here.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
