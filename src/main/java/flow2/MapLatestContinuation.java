/*
 * Continuation for a suspended FlowCollector emit. Resuming stores the result and marks the label
 * with its sign bit, then re-enters emit with a null value and this object to continue from the
 * saved label.
 */
package flow2;

import kotlinx.coroutines.flow.FlowCollector;

public final class MapLatestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlowCollector flow;
    public int label;
    public Object result;

    public MapLatestContinuation(FlowCollector flowStateMapper, kotlin.coroutines.Continuation continuation) {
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
