/*
 * Holds the resumption state of a suspended ContinuationDispatcher.emit call and re-enters that
 * emit when the coroutine resumes.
 */
package app.productdetail.flow;

import app.coroutine2.ContinuationDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OutputContinuationK0
        extends ContinuationImpl {

    public final ContinuationDispatcher source;

    public Object result;
    public int label;

    public OutputContinuationK0(
            final ContinuationDispatcher source,
            final Continuation continuation) {
        // Links the caller's continuation, which ContinuationImpl resumes once invokeSuspend
        // returns something other than COROUTINE_SUSPENDED.
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // set the sign bit of label so emit resumes from its saved state
        label |= 0x80000000;
        return source.emit(null, this);
    }
}
