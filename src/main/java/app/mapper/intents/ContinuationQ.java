/*
 * Holds the resumption state of a suspended EffectCollector.emit call: result keeps the value the
 * coroutine resumed with, and invokeSuspend re-enters emit with this object and a null value.
 */
package app.mapper.intents;

import app.cart.item.EffectCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ContinuationQ extends ContinuationImpl {
    public Object result;
    public int label;
    public final EffectCollector collector;

    public ContinuationQ(EffectCollector effectCollector, Continuation completion) {
        super(completion);
        this.collector = effectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the top bit, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
