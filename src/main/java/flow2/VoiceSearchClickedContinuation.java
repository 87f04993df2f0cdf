/*
 * Continuation recording the progress of a suspended IntentFlowMapper emit. On resume it keeps the
 * result and sets the label's sign bit, then calls emit with a null value and itself to continue.
 */
package flow2;

import afterorder.IntentFlowMapper;

public final class VoiceSearchClickedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final IntentFlowMapper flow;
    public int label;
    public Object result;

    public VoiceSearchClickedContinuation(IntentFlowMapper intentFlowMapper, kotlin.coroutines.Continuation continuation) {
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
