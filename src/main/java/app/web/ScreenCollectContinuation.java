/*
 * Resumption frame for a suspending emit on IntentEffectMapper, used while collecting screen
 * values: it stores the resume value and calls emit again with itself.
 */
package app.web;

import app.complaint.IntentEffectMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScreenCollectContinuation extends ContinuationImpl {
    public final IntentEffectMapper flow;
    public Object result;
    public int label;

    public ScreenCollectContinuation(IntentEffectMapper intentEffectMapper, Continuation continuation) {
        super(continuation);
        this.flow = intentEffectMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed for emit's state machine
        this.label |= Integer.MIN_VALUE;
        // Passing this frame back lets emit continue with the value held in result; the null
        // argument carries nothing.
        return this.flow.emit(null, this);
    }
}
