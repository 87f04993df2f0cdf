/*
 * Saves a FlowCollector emit call's resume value and label, plus collector and index slots, then
 * re-enters emit on resumption.
 */
package app.errors2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProcessEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Lock and index are never assigned in this class.
     */
    public FlowCollector lock;
    public int index;
    public final FlowCollector emitter;

    public ProcessEmitContinuation(FlowCollector flowStateMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.emitter = flowStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with itself to continue from the label.
        return this.emitter.emit(null, this);
    }
}
