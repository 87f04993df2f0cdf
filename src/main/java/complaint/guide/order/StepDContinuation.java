/*
 * Suspension frame for MelmeTecRepository.fetchGifts: on resumption it stores the delivered value,
 * flags the label and re-enters fetchGifts with this frame.
 */
package complaint.guide.order;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepDContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MelmeTecRepository repository;

    public StepDContinuation(MelmeTecRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object next;
        this.result = obj;
        // The flagged sign bit lets fetchGifts continue from the recorded suspension point rather
        // than allocate a fresh frame.
        this.label |= Integer.MIN_VALUE;
        next = repository.fetchGifts(null, this);
        return next;
    }
}
