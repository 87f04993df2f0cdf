/*
 * Continuation for emit on any FlowCollector; on resumption it stores the value, sets the label's
 * sign bit and calls emit again with a null value and itself.
 */
package app.emit;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedFlowEmitContinuation extends ContinuationImpl {
    /**
     * Typed as the FlowCollector interface, so emit here dispatches to whatever collector was
     * passed in.
     */
    public final FlowCollector collector;
    public Object result;
    public int label;

    public SharedFlowEmitContinuation(FlowCollector flowStateMapper, Continuation completion) {
        super(completion);
        this.collector = flowStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
