/*
 * Holds the paused state of ComplaintIntentMapper.emit, keeping the mapper in owner, the resumed
 * value in result and the progress marker in label.
 */
package app.payment.flow;

import app.complaint.mapping.ComplaintIntentMapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PaymentSyncContinuation extends ContinuationImpl {
    public final ComplaintIntentMapper owner;
    public Object result;
    public int label;

    public PaymentSyncContinuation(ComplaintIntentMapper complaintIntentMapper, Continuation continuation) {
        super(continuation);
        this.owner = complaintIntentMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves the lower bits, then re-enters emit with a null
        // value and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
