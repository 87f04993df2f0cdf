/*
 * The continuation used by a FlowCollector's emit. On resumption it records the resumed value and
 * re-enters that collector's emit with itself, letting the collector continue from the saved label
 * and result.
 */
package app.flow.emit7;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final FlowCollector flow;
    public int label;
    public Object result;

    public FlowEmitContinuation(FlowCollector flowStateMapper, Continuation continuation) {
        super(continuation);
        this.flow = flowStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
