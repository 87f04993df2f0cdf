/*
 * Holds the progress of a FlowCollector.emit call across a suspension. On resumption it stores the
 * result and calls the same collector's emit with a null value and itself, and the parent
 * continuation passed to super receives the outcome.
 */
package app.complaint.changedescription;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitSubmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final /* synthetic */ FlowCollector this$0;

    public EmitSubmitContinuation(FlowCollector complaintDescriptionEffectCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = complaintDescriptionEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets the resume flag while the lower bits of label stay as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
