/*
 * Resume record for StateEmitter.sendAndAwait: invokeSuspend saves the resumed value in result,
 * flags label, then calls sendAndAwait again on the same emitter with a null argument and itself.
 */
package app.catalog.filter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FilterLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateEmitter owner;

    public FilterLoadContinuation(StateEmitter emitter, Continuation continuation) {
        super(continuation);
        this.owner = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendAndAwait(null, this);
    }
}
