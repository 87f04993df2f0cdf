/*
 * Suspension record for SwitchingFlowCollector.emit. When the coroutine resumes, invokeSuspend
 * stores the result, sets the sign bit of label and calls emit again with this object so emit can
 * continue from its saved step.
 */
package app.productdetail.ui;

import app.flow.switching.SwitchingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlowCollector this$0;

    public EmitContinuation3(SwitchingFlowCollector $receiver, Continuation $continuation) {
        super($continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // The sign bit tells emit it is being re-entered with this continuation rather than called
        // fresh.
        this.label = label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
