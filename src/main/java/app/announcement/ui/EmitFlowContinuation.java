/*
 * Continuation that resumes a FlowCollector's suspended emit by saving the result in L$0, marking
 * label and re-entering emit with itself.
 */
package app.announcement.ui;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitFlowContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final FlowCollector this$0;

    @Override
    public final Object invokeSuspend(final Object l$0) {
        this.L$0 = l$0;
        // The sign bit tells emit that it is being resumed with this continuation rather than
        // called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }

    public EmitFlowContinuation(final FlowCollector this$0, final Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }
}
