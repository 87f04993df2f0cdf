/*
 * Resume state for a FlowCollector's emit. invokeSuspend stores the delivered result, sets the
 * sign bit of label and calls that collector's emit with a null value and this object.
 */
package app.mvi;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumption state of a suspended emit call.
public final class TransformEmitContinuation extends ContinuationImpl {
    public final FlowCollector $this_unsafeFlow;
    public int label;
    public Object result;

    public TransformEmitContinuation(FlowCollector stateCollector, Continuation continuation) {
        super(continuation);
        this.$this_unsafeFlow = stateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.$this_unsafeFlow.emit(null, this);
    }
}
