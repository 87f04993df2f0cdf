/*
 * Keeps the resume state of FilterActions.retry: result stores the resumed value, and
 * invokeSuspend calls retry on the same owner with a null argument and itself.
 */
package app.catalog.filter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FilterActions owner;

    public RetryContinuation(FilterActions actions, Continuation continuation) {
        super(continuation);
        this.owner = actions;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.retry(null, this);
    }
}
