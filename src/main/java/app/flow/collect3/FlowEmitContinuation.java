/*
 * Suspension state for EffectCollector.emit: the collector is fixed at construction, and each
 * resume stores the incoming value in result, flags label and calls emit again with itself as the
 * continuation.
 */
package app.flow.collect3;

import app.cart.item.EffectCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EffectCollector collector;

    public FlowEmitContinuation(EffectCollector effectCollector, Continuation continuation) {
        super(continuation);
        this.collector = effectCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sign bit tells emit() that this continuation is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Null goes in as the value; emit's return, suspend marker included, passes back
        // unchanged.
        return this.collector.emit(null, this);
    }
}
