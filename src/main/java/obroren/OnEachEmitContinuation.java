/*
 * Stores the suspended state of an IntentFilterCollector emit: the collector, the last resumed
 * result and a label. When resumed, invokeSuspend saves the result, flags the label and calls emit
 * again, passing itself as continuation.
 */
package obroren;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.intent.flow.IntentFilterCollector;

public final class OnEachEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IntentFilterCollector collector;

    public OnEachEmitContinuation(IntentFilterCollector intentFilterCollector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = intentFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the label as a resumption of the suspended emit
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
