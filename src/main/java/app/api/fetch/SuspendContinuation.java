/*
 * Lets a suspended ComplaintRepository.loadReservation call resume. invokeSuspend stores the
 * delivered value, flags label and calls loadReservation again with this object. Only result and
 * label are saved, so nothing else has to survive the pause.
 */
package app.api.fetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final ComplaintRepository owner;
    public Object result;
    public int label;

    public SuspendContinuation(ComplaintRepository complaintRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = complaintRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadReservation(null, this);
    }
}
