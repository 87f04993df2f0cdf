/*
 * Keeps the suspended state of DeliveryPaymentViewModel.resetPaymentSelection: the owning view
 * model, the last resumed value and the label.
 */
package app.fetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@code resetPaymentSelection}.
 */
public final class ResetPaymentSelectionContinuation extends ContinuationImpl {
    public Object result;

    /** Suspension label; the high bit marks a resumed call. */
    public int label;

    public final DeliveryPaymentViewModel viewModel;

    public ResetPaymentSelectionContinuation(DeliveryPaymentViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resumed value and sets the label's high bit, then re-enters
        // resetPaymentSelection with this frame so it continues after its suspension.
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.viewModel.resetPaymentSelection(this);
    }
}
