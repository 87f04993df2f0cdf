/*
 * Continuation for a suspending emit on MultiCaseFlowCollector, keeping the resumed result and
 * label across the suspension.
 */
package app.action.flow;

import app.ui.content.MultiCaseFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BroadcastEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MultiCaseFlowCollector this$0;

    public BroadcastEmitContinuation(MultiCaseFlowCollector src, Continuation completion) {
        super(completion);
        this.this$0 = src;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the following emit call, made with a null value, as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
