/*
 * Keeps the state of a suspended IntentEffectCollector emit call: its label, its last resume
 * result and its collector. When resumed, it calls emit again and passes itself in.
 */
package app.flow.internal;

import app.cart.flow.IntentEffectCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SampleEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final IntentEffectCollector collector;
    
    public SampleEmitContinuation(final IntentEffectCollector collector, final Continuation completion) {
        super(completion);
        this.collector = collector;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label before calling emit again, a flag emit can test to tell a
        // resume from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
