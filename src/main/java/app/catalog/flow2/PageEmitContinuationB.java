/*
 * Stores the resume state of a suspended ProductListIntentCollector emit and calls that emit again
 * when the coroutine resumes.
 */
package app.catalog.flow2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageEmitContinuationB extends ContinuationImpl {
    public final ProductListIntentCollector outer;
    public Object result;
    public int label;

    public PageEmitContinuationB(ProductListIntentCollector productListIntentCollector, Continuation continuation) {
        super(continuation);
        this.outer = productListIntentCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the resume value so that emit, which is called with null, can read it from this
        // frame instead.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
