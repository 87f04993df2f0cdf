/*
 * Resume state for a FlowCollector's emit. invokeSuspend stores the delivered result, flags label
 * with its sign bit and calls emit on that collector with a null value and this object.
 */
package app.mvi;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumption state of a suspended emit call.
public final class HistoryEmitContinuation extends ContinuationImpl {
    public final FlowCollector $this_unsafeTransform$inlined;
    public int label;
    public Object result;

    public HistoryEmitContinuation(FlowCollector flowMapper, Continuation continuation) {
        super(continuation);
        this.$this_unsafeTransform$inlined = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the top bit changes, e.g. label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.$this_unsafeTransform$inlined.emit(null, this);
    }
}
