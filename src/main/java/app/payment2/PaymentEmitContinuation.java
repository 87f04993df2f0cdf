/*
 * Holds the suspended state of a DynamicFormIntentCollector.emit call; on resume it re-enters emit
 * with this object as its continuation.
 */
package app.payment2;

import app.dynamicform.effects.DynamicFormIntentCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class PaymentEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DynamicFormIntentCollector collector;

    public PaymentEmitContinuation(DynamicFormIntentCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps the low bits intact and marks the frame as resumed rather
        // than freshly called.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
