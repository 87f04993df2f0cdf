/*
 * Resume record for FilterActions.load; like the other load continuations here, it saves the
 * resumed value and calls load on its owner with false and itself.
 */
package app.catalog.filter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FilterActions owner;

    public LoadContinuation(FilterActions actions, Continuation continuation) {
        super(continuation);
        this.owner = actions;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(false, this);
    }
}
