/*
 * Stores the suspended state of a FlowCollector emit: the collector, the last resumed result and a
 * label. When resumed, invokeSuspend saves the result, flags the label and calls emit again,
 * passing itself as continuation.
 */
package obroren;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class StateEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public StateEmitContinuation(FlowCollector stateCollector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = stateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the label as a resumption of the suspended emit
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
