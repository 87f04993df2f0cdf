/*
 * Keeps a suspended ComplaintCollector.emit call resumable. invokeSuspend stores the result it is
 * resumed with, then calls emit again on the same collector.
 */
package app.shop.emit;

import app.complaint.detail.ComplaintCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShopEmitContinuationE extends ContinuationImpl {
    public Object result;
    public int label;
    public final ComplaintCollector collector;

    public ShopEmitContinuationE(ComplaintCollector complaintCollector, Continuation continuation) {
        super(continuation);
        this.collector = complaintCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed for the suspending emit
        this.label |= Integer.MIN_VALUE;
        // Passing null means the resumed emit receives no fresh value. It relies on this object's
        // result and label, and its return value, possibly a suspension marker, goes straight
        // back.
        return this.collector.emit(null, this);
    }
}
