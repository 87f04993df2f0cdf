/*
 * Keeps the state of a suspended ProductDetailIntentMapper.emit call. When the coroutine resumes,
 * it saves the value, flags label, and calls emit again with itself as the continuation.
 */
package app.productdetail.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceBContinuationI6
        extends ContinuationImpl {

    public final ProductDetailIntentMapper source;

    public Object result;
    public int label;

    public SourceBContinuationI6(
            final ProductDetailIntentMapper source,
            final Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // set the sign bit of label so emit resumes from its saved state
        label |= 0x80000000;
        // Returns whatever emit returns, suspension marker included.
        return source.emit(null, this);
    }
}
