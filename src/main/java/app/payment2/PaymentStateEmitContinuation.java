/*
 * Holds the suspended state of a FlowCollector.emit call; on resume it re-enters emit with this
 * object as its continuation.
 */
package app.payment2;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class PaymentStateEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public PaymentStateEmitContinuation(FlowCollector collector, Continuation continuation) {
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
