/*
 * Continuation for a suspended IntentFlowMapper emit call. Resumption stores the incoming result,
 * flags the label with its sign bit and re-invokes emit with a null value and itself to continue.
 */
package flow2;

import afterorder.IntentFlowMapper;

public final class ToolbarTextSubmittedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final IntentFlowMapper flow;
    public int label;
    public Object result;

    public ToolbarTextSubmittedContinuation(IntentFlowMapper intentFlowMapper, kotlin.coroutines.Continuation continuation) {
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
