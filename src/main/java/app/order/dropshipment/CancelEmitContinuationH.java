/*
 * Holds the state of a suspended ComplaintCollector.emit call. On resumption, invokeSuspend saves
 * the incoming result and re-enters emit with this object.
 */
package app.order.dropshipment;

import app.complaint.detail.ComplaintCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CancelEmitContinuationH extends ContinuationImpl {
    public Object result;
    public int label;
    public final ComplaintCollector collector;

    public CancelEmitContinuationH(ComplaintCollector complaintCollector, Continuation continuation) {
        super(continuation);
        this.collector = complaintCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed for the suspending emit
        this.label |= Integer.MIN_VALUE;
        // The value argument is null, so a resumed emit gets no new item. It works from this
        // object's fields, and whatever emit returns is handed back to the resumer.
        return this.collector.emit(null, this);
    }
}
