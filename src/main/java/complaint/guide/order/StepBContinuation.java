/*
 * Holds the suspended state of MelmeTecRepository.fetchDeliveryMethods and resumes it by
 * re-entering that method with this frame.
 */
package complaint.guide.order;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepBContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MelmeTecRepository repository;

    public StepBContinuation(MelmeTecRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object next;
        this.result = obj;
        // Setting the top bit tells fetchDeliveryMethods that this frame already exists, so it
        // continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        next = repository.fetchDeliveryMethods(null, this);
        return next;
    }
}
