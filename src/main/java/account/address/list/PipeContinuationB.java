/*
 * Holds a suspended QuickOrderIntentCollector.emit call's result and label, then calls emit again
 * with this object when the coroutine resumes.
 */
package account.address.list;

import app.quickorder.flow.QuickOrderIntentCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of a suspended emit() call.
public final class PipeContinuationB extends ContinuationImpl {

    public Object result;
    public int label;
    public final QuickOrderIntentCollector pipe;

    public PipeContinuationB(QuickOrderIntentCollector pipe, Continuation<Object> completion) {
        super(completion);
        this.pipe = pipe;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags the resume, and using OR preserves whatever the lower bits of label
        // already held.
        this.label |= Integer.MIN_VALUE;
        return this.pipe.emit(null, this);
    }
}
