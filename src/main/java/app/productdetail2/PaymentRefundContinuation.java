/*
 * Suspension frame for PaymentFormSubmitter.submitChallengeResult: it records the value it is
 * resumed with and its label, then re-enters submitChallengeResult with null arguments, passing
 * itself as the continuation.
 */
package app.productdetail2;

import kotlin.coroutines.Continuation;

public final class PaymentRefundContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final PaymentFormSubmitter submitter;
    public int label;

    public PaymentRefundContinuation(PaymentFormSubmitter paymentFormSubmitter, Continuation continuation) {
        super(continuation);
        this.submitter = paymentFormSubmitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label.
        this.label |= Integer.MIN_VALUE;
        // Whatever the call returns, a value or a suspension marker, goes straight back to the
        // resumer.
        return this.submitter.submitChallengeResult(null, null, this);
    }
}
