/*
 * Keeps the suspended state of MultiCaseFlowCollector.emit, carrying a FlowCollector in L$0 and an
 * int in I$0 alongside result and label.
 */
package app.commodity.manuals;

import app.ui.content.MultiCaseFlowCollector;

public final class EmitCountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlinx.coroutines.flow.FlowCollector L$0;
    public int I$0;
    public Object result;
    public int label;
    public final MultiCaseFlowCollector this$0;

    public EmitCountContinuation(MultiCaseFlowCollector multiCaseFlowCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = multiCaseFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with a null value and this continuation; a COROUTINE_SUSPENDED return
        // passes straight back.
        return this.this$0.emit(null, this);
    }
}
