/*
 * Resumes emit on the held ProductListIntentCollector: each resume saves its value in result and
 * calls emit again with null and this continuation.
 */
package app.catalog.flow2;

import kotlin.coroutines.Continuation;

public final class FlowContinuationI2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ProductListIntentCollector outer;

    public FlowContinuationI2(ProductListIntentCollector productListIntentCollector, Continuation continuation) {
        super(continuation);
        this.outer = productListIntentCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 only, so the low 31 bits of label are preserved.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
