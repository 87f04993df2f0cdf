/*
 * Keeps the suspended state of DeliveryPaymentViewModel.reloadDeliveryPayment: the owning view
 * model, the last resumed value and the label.
 */
package app.fetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@code reloadDeliveryPayment}.
 */
public final class ReloadDeliveryPaymentContinuation extends ContinuationImpl {
    public Object result;

    /** Suspension label; the high bit marks a resumed call. */
    public int label;

    public final DeliveryPaymentViewModel viewModel;

    public ReloadDeliveryPaymentContinuation(DeliveryPaymentViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is saved and the high bit set before reloadDeliveryPayment is re-entered with
        // this frame, so the call continues where it suspended.
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.viewModel.reloadDeliveryPayment(this);
    }
}
