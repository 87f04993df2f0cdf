package app.fetch;

import be1.c_2;

/**
 * Coroutine continuation for {@code resetPaymentSelection}.
 */
public final class ResetPaymentSelectionContinuation extends c_2 {
    public Object result;

    /** Suspension label; the high bit marks a resumed call. */
    public int label;

    public final DeliveryPaymentViewModel viewModel;

    public ResetPaymentSelectionContinuation(DeliveryPaymentViewModel viewModel, c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        // Re-enters resetPaymentSelection; with the high bit set, the call resumes at the saved
        // label rather than running from the top.
        return this.viewModel.resetPaymentSelection(this);
    }
}
