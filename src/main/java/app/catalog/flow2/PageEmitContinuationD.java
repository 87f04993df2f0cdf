/*
 * Stores the resume state of a suspended ProductListIntentCollector emit and calls that emit again
 * when the coroutine resumes.
 */
package app.catalog.flow2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageEmitContinuationD extends ContinuationImpl {
    public final ProductListIntentCollector outer;
    public Object result;
    public int label;

    public PageEmitContinuationD(ProductListIntentCollector productListIntentCollector, Continuation continuation) {
        super(continuation);
        this.outer = productListIntentCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // emit is called with a null value, so the resumed result has to be kept on this frame for
        // it to read.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
