/*
 * Keeps the suspended state of DeliveryPaymentViewModel.clearPaymentState: the owning view model,
 * the last resumed value and the label.
 */
package app.fetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@code clearPaymentState}.
 */
public final class ClearPaymentStateContinuation extends ContinuationImpl {
    public Object result;

    /** Suspension label; the high bit marks a resumed call. */
    public int label;

    public final DeliveryPaymentViewModel viewModel;

    public ClearPaymentStateContinuation(DeliveryPaymentViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored and the label marked as resumed before clearPaymentState is
        // re-entered with this frame, so it continues rather than restarting.
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.viewModel.clearPaymentState(this);
    }
}
