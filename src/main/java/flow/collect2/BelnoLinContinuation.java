/*
 * Keeps the resume state of a suspended emit on a FlowCollector; invokeSuspend records the outcome
 * in result, flags label and calls the same collector's emit again with null and this object.
 */
package flow.collect2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class BelnoLinContinuation extends ContinuationImpl {
    /**
     * Fixed at construction, so every resumption targets the same collector.
     */
    public final FlowCollector collector;
    public Object result;
    public int label;

    public BelnoLinContinuation(FlowCollector valueCollector, Continuation continuation) {
        super(continuation);
        this.collector = valueCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
