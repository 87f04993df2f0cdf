/*
 * Keeps the state of a paused emit call on an IntentEffectCollector, so that emit can continue
 * after a suspension.
 */
package app.flow.continuation5;

import app.flow25.IntentEffectCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationFive extends ContinuationImpl {
    public int label;
    public Object result;
    public final IntentEffectCollector flow;

    public EmitContinuationFive(IntentEffectCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.flow = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resume, so emit restarts from the saved label, not the
        // beginning.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
