/*
 * Holds the resumption state for p1_2.emit: invokeSuspend saves the outcome, flags the label and
 * calls emit again with itself.
 */
package app.discussion.postlist;

import app.flow3.p1_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SingleEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final p1_2 mapper;

    public SingleEmitContinuation(p1_2 mapper, Continuation continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells emit() that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // The value argument is null, so only this object carries state into the re-entered emit.
        return mapper.emit(null, this);
    }
}
