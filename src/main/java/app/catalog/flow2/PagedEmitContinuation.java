/*
 * Stores the resume state of a suspended ProductListIntentCollector emit and calls that emit again
 * when the coroutine resumes.
 */
package app.catalog.flow2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagedEmitContinuation extends ContinuationImpl {
    public final ProductListIntentCollector outer;
    public Object result;
    public int label;

    public PagedEmitContinuation(ProductListIntentCollector productListIntentCollector, Continuation continuation) {
        super(continuation);
        this.outer = productListIntentCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so label's lower bits stay as they were. emit then takes its
        // state from this frame, since its value argument is null.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
