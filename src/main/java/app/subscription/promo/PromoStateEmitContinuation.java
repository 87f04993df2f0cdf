/*
 * Keeps the state of a suspended EffectDispatcher.emit; invokeSuspend stores what it was resumed
 * with and re-enters emit, handing over this frame.
 */
package app.subscription.promo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.prilanor.EffectDispatcher;

public final class PromoStateEmitContinuation extends ContinuationImpl {
    public final EffectDispatcher collector;
    public int label;
    public Object result;

    public PromoStateEmitContinuation(EffectDispatcher effectDispatcher, Continuation continuation) {
        super(continuation);
        this.collector = effectDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE is ORed into label, after which emit runs with null and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
