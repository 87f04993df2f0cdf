/*
 * Keeps the suspended state of MultiCaseFlowCollector.emit and calls back into it on resumption,
 * after saving the resume value in result.
 */
package app.commodity.manuals;

import app.ui.content.MultiCaseFlowCollector;

public final class EmitPaymentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MultiCaseFlowCollector this$0;

    public EmitPaymentContinuation(MultiCaseFlowCollector multiCaseFlowCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = multiCaseFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping the lower resume-step bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
