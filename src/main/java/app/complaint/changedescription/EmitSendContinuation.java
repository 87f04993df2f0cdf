/*
 * Saves the state of a suspended emit on a FlowCollector. When resumed, invokeSuspend keeps the
 * result and calls that collector's emit again with a null value and this continuation, so the
 * collector's own emit continues where it stopped.
 */
package app.complaint.changedescription;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitSendContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final /* synthetic */ FlowCollector this$0;

    public EmitSendContinuation(FlowCollector complaintDescriptionEffectCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = complaintDescriptionEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags a resumption for emit, and the remaining bits of label are
        // kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
