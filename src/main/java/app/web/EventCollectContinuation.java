/*
 * Resumption frame for a suspending emit on IntentEffectMapper, used while collecting events: it
 * stores the resume value and calls emit again with itself as the continuation.
 */
package app.web;

import app.complaint.IntentEffectMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventCollectContinuation extends ContinuationImpl {
    public final IntentEffectMapper flow;
    public Object result;
    public int label;

    public EventCollectContinuation(IntentEffectMapper intentEffectMapper, Continuation continuation) {
        super(continuation);
        this.flow = intentEffectMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed for emit's state machine
        this.label |= Integer.MIN_VALUE;
        // The null argument stands in for a value because the real one travels in result.
        return this.flow.emit(null, this);
    }
}
