/*
 * Resumption frame for MelmeTecRepository.fetchReturnReasons; it records the incoming value, marks
 * the label and calls the method again with itself.
 */
package complaint.guide.order;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepCContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MelmeTecRepository repository;

    public StepCContinuation(MelmeTecRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object next;
        this.result = obj;
        // With the sign bit set, fetchReturnReasons recognises its own frame and resumes instead
        // of starting from the beginning.
        this.label |= Integer.MIN_VALUE;
        next = repository.fetchReturnReasons(null, this);
        return next;
    }
}
