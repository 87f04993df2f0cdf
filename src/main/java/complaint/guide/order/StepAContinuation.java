/*
 * Suspension frame for MelmeTecRepository.fetchGuideMethods: it keeps the value delivered on
 * resumption and the state label, then hands itself back to that method.
 */
package complaint.guide.order;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepAContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MelmeTecRepository repository;

    public StepAContinuation(MelmeTecRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object next;
        this.result = obj;
        // The sign bit marks a resume, so fetchGuideMethods reuses this frame instead of creating
        // a new one.
        this.label |= Integer.MIN_VALUE;
        next = repository.fetchGuideMethods(null, this);
        return next;
    }
}
