/*
 * Holds the suspended state of IntentEffectCollector.emit: the collector that owns the call, the
 * last value it was resumed with, and the label.
 */
package app.review.report;

import app.subscription2.IntentEffectCollector;

import kotlin.coroutines.Continuation;


public final class ReviewEmitContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final IntentEffectCollector collector;
    public Object result;

    public ReviewEmitContinuationA(IntentEffectCollector intentEffectCollector, Continuation completion) {
        super(completion);
        this.collector = intentEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resumption, so emit, called again below with null and this
        // frame, continues from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
