/*
 * Resumption object for EffectCollector.emit: invokeSuspend saves the incoming result, sets the
 * top bit of label, and calls emit again with a null value and itself.
 */
package app.search;

import app.cart.item.EffectCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public final EffectCollector collector;
    public int label;
    public Object result;

    public EmitContinuation(EffectCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, keeping the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }

}
