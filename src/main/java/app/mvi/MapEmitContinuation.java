/*
 * Resume state for FlowStateCollector.emit. invokeSuspend saves the result, sets the sign bit of
 * label and calls emit again with a null value and this object.
 */
package app.mvi;

import app.flow3.FlowStateCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumption state of a suspended emit call.
public final class MapEmitContinuation extends ContinuationImpl {
    public final FlowStateCollector $this_unsafeFlow;
    public int label;
    public Object result;

    public MapEmitContinuation(FlowStateCollector flowStateCollector, Continuation continuation) {
        super(continuation);
        this.$this_unsafeFlow = flowStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.$this_unsafeFlow.emit(null, this);
    }
}
