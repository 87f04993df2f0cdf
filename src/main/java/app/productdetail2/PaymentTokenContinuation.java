/*
 * Suspension frame for CostEstimateRepository.estimate: it records the value it is resumed with
 * and its label, then re-enters estimate with five nulls and 0.0f, passing itself as the
 * continuation.
 */
package app.productdetail2;

import kotlin.coroutines.Continuation;

public final class PaymentTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final CostEstimateRepository repository;
    public int label;

    public PaymentTokenContinuation(CostEstimateRepository costEstimateRepository, Continuation continuation) {
        super(continuation);
        this.repository = costEstimateRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label.
        this.label |= Integer.MIN_VALUE;
        // The value stored above is already in place when estimate starts, since the assignment
        // precedes this call.
        return this.repository.estimate(null, null, null, 0.0f, null, null, this);
    }
}
