/*
 * Continuation holding the state of a suspended IntentFlowMapper emit. When resumed, it saves the
 * result, sets the label's sign bit and calls emit with a null value and itself so execution
 * continues.
 */
package flow2;

import afterorder.IntentFlowMapper;

public final class TextSubmittedValueContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final IntentFlowMapper flow;
    public int label;
    public Object result;

    public TextSubmittedValueContinuation(IntentFlowMapper intentFlowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = intentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
