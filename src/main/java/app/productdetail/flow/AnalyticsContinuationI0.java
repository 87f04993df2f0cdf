package app.productdetail.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of ProductDetailIntentFilter.emit; stores the filter it resumes
public final class AnalyticsContinuationI0
        extends ContinuationImpl {

    // Note: reference to the filter object
    public final ProductDetailIntentFilter source;

    // Note: slots for coroutine state
    public Object result;
    /**
     * Read by emit: a set sign bit marks a resumed call rather than a new one.
     */
    public int label;

    /**
     * Built by the filter's emit on its first suspension; completion goes to the caller's
     * continuation.
     */
    public AnalyticsContinuationI0(
            final ProductDetailIntentFilter source,
            final Continuation continuation) {

        // Note: completion delegate
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Note: set the sign bit of label so emit resumes from its saved state
        label |= 0x80000000;
        return source.emit(null, this);
    }
}
