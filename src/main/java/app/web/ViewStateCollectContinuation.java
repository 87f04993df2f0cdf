/*
 * Resumption frame for a suspending emit on IntentEffectMapper, used while collecting view state:
 * it saves the resume value and hands itself back to emit.
 */
package app.web;

import app.complaint.IntentEffectMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewStateCollectContinuation extends ContinuationImpl {
    public final IntentEffectMapper flow;
    public Object result;
    public int label;

    public ViewStateCollectContinuation(IntentEffectMapper intentEffectMapper, Continuation continuation) {
        super(continuation);
        this.flow = intentEffectMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed for emit's state machine
        this.label |= Integer.MIN_VALUE;
        // The null value is a placeholder; the real one is in result on this frame.
        return this.flow.emit(null, this);
    }
}
