/*
 * Holds the paused state of a call to ComplaintIntentMapper.emit: owner is the mapper being
 * resumed, and result and label carry the resumed value and its progress marker.
 */
package app.navigation.effects;

import app.complaint.mapping.ComplaintIntentMapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class BelnoLinContinuation extends ContinuationImpl {
    public final ComplaintIntentMapper owner;
    public Object result;
    public int label;

    public BelnoLinContinuation(ComplaintIntentMapper complaintIntentMapper, Continuation continuation) {
        super(continuation);
        this.owner = complaintIntentMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, then re-enters emit with a null
        // value and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
