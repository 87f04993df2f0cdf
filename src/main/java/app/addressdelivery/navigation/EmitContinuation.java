/*
 * Resumes a suspended emit call on the collector: invokeSuspend stores the resumed result and
 * re-enters emit with this same continuation.
 */
package app.addressdelivery.navigation;

import app.crosssell.effects.IntentEffectCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of a suspended {@code emit} call on the collector.
 */
public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public final IntentEffectCollector flow;
    public int label;

    public EmitContinuation(IntentEffectCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption, so emit continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
