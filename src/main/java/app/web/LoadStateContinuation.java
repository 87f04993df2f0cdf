/*
 * Resumption frame for a suspending emit on IntentEffectMapper, used while collecting load state:
 * it stores the resume value and re-enters emit with itself.
 */
package app.web;

import app.complaint.IntentEffectMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStateContinuation extends ContinuationImpl {
    public final IntentEffectMapper flow;
    public Object result;
    public int label;

    public LoadStateContinuation(IntentEffectMapper intentEffectMapper, Continuation continuation) {
        super(continuation);
        this.flow = intentEffectMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed for emit's state machine
        this.label |= Integer.MIN_VALUE;
        // The value argument is null because emit receives the awaited value through result on
        // this frame.
        return this.flow.emit(null, this);
    }
}
