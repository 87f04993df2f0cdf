/*
 * Keeps the state of a paused emit call on a FlowCollector, so that emit can continue where it
 * stopped.
 */
package app.flow.collect5;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuationOne extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector emitter;

    public CollectContinuationOne(FlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.emitter = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so that emit, called again with this object, treats it as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
