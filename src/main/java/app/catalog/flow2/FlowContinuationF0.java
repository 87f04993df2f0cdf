/*
 * Continuation tied to emit on the held FlowCollector: each resume stores its value in result,
 * then emit is called again with null and this continuation.
 */
package app.catalog.flow2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowContinuationF0 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector outer;

    public FlowContinuationF0(FlowCollector productListEffects, Continuation continuation) {
        super(continuation);
        this.outer = productListEffects;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so lower label bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
