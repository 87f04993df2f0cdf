/*
 * Suspension frame for PaymentFormSubmitter.submitFingerprintResult: it keeps the resumed value
 * and a label, then re-enters submitFingerprintResult with null arguments, passing itself as the
 * continuation.
 */
package app.productdetail2;

import kotlin.coroutines.Continuation;

public final class PaymentVoidContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final PaymentFormSubmitter submitter;
    public int label;

    public PaymentVoidContinuation(PaymentFormSubmitter paymentFormSubmitter, Continuation continuation) {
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
        return this.submitter.submitFingerprintResult(null, null, this);
    }
}
