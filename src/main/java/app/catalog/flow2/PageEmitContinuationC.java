/*
 * Stores the resume state of a suspended ProductListIntentCollector emit and calls that emit again
 * when the coroutine resumes.
 */
package app.catalog.flow2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageEmitContinuationC extends ContinuationImpl {
    public final ProductListIntentCollector outer;
    public Object result;
    public int label;

    public PageEmitContinuationC(ProductListIntentCollector productListIntentCollector, Continuation continuation) {
        super(continuation);
        this.outer = productListIntentCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets just the sign bit and keeps the lower bits of label. emit reads its state
        // from this frame because its value argument is null.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
