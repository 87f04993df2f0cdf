/*
 * Resumption frame for EffectCollector.emit that keeps the delivered result and the state label
 * while that emit call is suspended.
 */
package app.viewmodel.effects;

import app.cart.item.EffectCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EffectEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EffectCollector collector;

    public EffectEmitContinuation(EffectCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR-ing in Integer.MIN_VALUE sets the top bit and leaves the lower bits unchanged, so
        // label 2 becomes 0x80000002, before emit is re-entered with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
