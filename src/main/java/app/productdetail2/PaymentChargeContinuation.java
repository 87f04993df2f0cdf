/*
 * Suspension frame for CostEstimateRepository.fetch: it keeps the value it is resumed with and an
 * int label, then re-enters fetch with a null argument and itself as the continuation.
 */
package app.productdetail2;

import kotlin.coroutines.Continuation;

public final class PaymentChargeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final CostEstimateRepository repository;
    public int label;

    public PaymentChargeContinuation(CostEstimateRepository costEstimateRepository, Continuation continuation) {
        super(continuation);
        this.repository = costEstimateRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry so the value is in place when fetch runs.
        this.result = result;
        // Sets the sign bit of the label.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetch(null, this);
    }
}
