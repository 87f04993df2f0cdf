/*
 * Saved state for the suspending IntentFlowMapper.emit, keeping its label and result so the call
 * can resume where it stopped.
 */
package flow.state2;

import app.catalog.flow.IntentFlowMapper;

import kotlin.coroutines.Continuation;

public final class SubscriptionStatusContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;

    public final IntentFlowMapper flow;

    public SubscriptionStatusContinuation(IntentFlowMapper flow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks re-entry into emit as a resumption of this saved
        // state.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
