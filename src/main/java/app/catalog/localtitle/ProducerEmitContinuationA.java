/*
 * Holds the resume state of a suspended emit on an IntentFlowCollector. Each resumption stores the
 * outcome in result and calls that same collector's emit again.
 */
package app.catalog.localtitle;

import app.chat.detail.IntentFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProducerEmitContinuationA extends ContinuationImpl {
    public int label;
    public Object result;
    public final IntentFlowCollector collector;

    public ProducerEmitContinuationA(IntentFlowCollector intentFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = intentFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resume, so emit continues from its saved label
        this.label |= Integer.MIN_VALUE;
        // Returns COROUTINE_SUSPENDED if emit suspends again, and otherwise emit's result, which
        // ContinuationImpl forwards to the caller's continuation.
        return this.collector.emit(null, this);
    }
}
