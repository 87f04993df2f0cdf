/*
 * Resumption frame for a FlowCollector's emit. The constructor keeps the collector and the parent
 * continuation; invokeSuspend saves the result, sets the sign bit of label, then calls emit again
 * with a null item and this frame.
 */
package app.cache;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation
extends ContinuationImpl {
    public final kotlinx.coroutines.flow.FlowCollector collector;
    public Object result;
    public int label;

    public EmitContinuation(kotlinx.coroutines.flow.FlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
