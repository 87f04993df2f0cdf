/*
 * Continuation for a suspended FlowCollector emit. On resume it records the result and sets the
 * label's sign bit, then calls emit again with a null value and itself so the state machine
 * resumes.
 */
package flow2;

import kotlinx.coroutines.flow.FlowCollector;

public final class DebounceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlowCollector flow;
    public int label;
    public Object result;

    public DebounceContinuation(FlowCollector flowStateMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = flowStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
