/*
 * Holds the resume state for a suspended ProductIntentFilter emit and re-enters that emit when the
 * coroutine resumes.
 */
package app.catalog.flow2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilteredEmitContinuation extends ContinuationImpl {
    public final ProductIntentFilter outer;
    public Object result;
    public int label;

    public FilteredEmitContinuation(ProductIntentFilter productIntentFilter, Continuation continuation) {
        super(continuation);
        this.outer = productIntentFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so label's lower bits survive. emit gets null as its value and
        // must take its state from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
