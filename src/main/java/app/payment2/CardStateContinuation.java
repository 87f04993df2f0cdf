/*
 * Frame for a suspended FlowCollector.emit call that also has slots for a CardStateMarker, a
 * pending collector and an index; only result and label change here.
 */
package app.payment2;

import kotlinx.coroutines.flow.FlowCollector;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class CardStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public CardStateMarker state;
    public FlowCollector pending;
    public int index;
    public final FlowCollector collector;

    public CardStateContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the frame as resumed, and the low bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
