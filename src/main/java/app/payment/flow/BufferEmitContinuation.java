/*
 * Holds the suspended state of a ComplaintIntentMapper emit call and, when resumed, passes control
 * straight back to that same mapper's emit.
 */
package app.payment.flow;

import app.complaint.mapping.ComplaintIntentMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BufferEmitContinuation extends ContinuationImpl {
    public final ComplaintIntentMapper collector;
    public Object result;
    public int label;

    public BufferEmitContinuation(ComplaintIntentMapper complaintIntentMapper, Continuation continuation) {
        super(continuation);
        this.collector = complaintIntentMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        // The value argument is null on re-entry; the resumed value is in the result field set
        // just above.
        return this.collector.emit(null, this);
    }
}
