package app.commodity.manuals;

import app.ui.content.MultiCaseFlowCollector;

/**
 * Resume frame for the collector's emit; L$0 and I$0 keep locals so the loop can resume where it
 * stopped.
 */
public final class EmitCountContinuation extends be1.c_2 {
    public af1.k_2 L$0;
    public int I$0;
    public Object result;
    public int label;
    public final MultiCaseFlowCollector this$0;

    public EmitCountContinuation(MultiCaseFlowCollector multiCaseFlowCollector, zd1.c_2 continuation) {
        super(continuation);
        this.this$0 = multiCaseFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
