/*
 * Keeps the suspended state of DeliveryPaymentViewModel.refreshDeliveryPayment: the owning view
 * model, one int local, the last resumed value and the label.
 */
package app.fetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@code refreshDeliveryPayment}.
 */
public final class RefreshDeliveryPaymentContinuation extends ContinuationImpl {
    /**
     * An int local of refreshDeliveryPayment, saved here so it keeps its value across a
     * suspension.
     */
    public int intValue;
    public Object result;

    /** Suspension label; the high bit marks a resumed call. */
    public int label;

    public final DeliveryPaymentViewModel viewModel;

    public RefreshDeliveryPaymentContinuation(DeliveryPaymentViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value and flags the label, then re-enters refreshDeliveryPayment with
        // this frame.
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.viewModel.refreshDeliveryPayment(0, this);
    }
}
