/*
 * Continuation for a suspending FlowEmitter emit, carrying the result and label across the
 * suspension.
 */
package app.action.flow;

import app.ui.content.FlowEmitter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowEmitter this$0;

    public StateEmitContinuation(FlowEmitter src, Continuation completion) {
        super(completion);
        this.this$0 = src;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the emit call below as a resume of this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
