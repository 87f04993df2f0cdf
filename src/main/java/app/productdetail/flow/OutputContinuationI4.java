package app.productdetail.flow;

import app.coroutine2.ContinuationDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of ContinuationDispatcher.emit; stores the dispatcher it resumes
public final class OutputContinuationI4
        extends ContinuationImpl {

    // Note: dispatcher whose emit is resumed
    public final ContinuationDispatcher source;

    // Note: slot for result value
    public Object result;

    // Note: slot for coroutine label
    public int label;

    /**
     * Built by the dispatcher's emit on its first suspension; super links completion to the
     * caller.
     */
    public OutputContinuationI4(
            final ContinuationDispatcher source,
            final Continuation continuation) {

        // Note: continuation chain linkage
        super(continuation);

        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object input) {

        // Note: store the resumption value
        this.result = input;

        // Note: set the sign bit of label so emit resumes from its saved state
        label |= 0x80000000;

        // Note: resume dispatcher emission; its result, suspension marker included, is returned
        return source.emit(null, this);
    }
}
