/*
 * Resumption frame for a suspending emit on IntentEffectMapper, used while collecting progress
 * values: it records the resume value and re-enters emit with itself.
 */
package app.web;

import app.complaint.IntentEffectMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgressCollectContinuation extends ContinuationImpl {
    public final IntentEffectMapper flow;
    public Object result;
    public int label;

    public ProgressCollectContinuation(IntentEffectMapper intentEffectMapper, Continuation continuation) {
        super(continuation);
        this.flow = intentEffectMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed for emit's state machine
        this.label |= Integer.MIN_VALUE;
        // emit gets null plus this frame; the awaited value is carried in result instead.
        return this.flow.emit(null, this);
    }
}
