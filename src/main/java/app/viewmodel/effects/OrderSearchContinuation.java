/*
 * Resumption frame for IntentFilterCollector.emit that stores the delivered result and the state
 * label across a suspension of that call.
 */
package app.viewmodel.effects;

import app.intent.flow.IntentFilterCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrderSearchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IntentFilterCollector collector;

    public OrderSearchContinuation(IntentFilterCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR-ing in the top bit leaves the lower bits as they are, so label 2 becomes 0x80000002,
        // and emit is then re-entered with this same frame.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
