package app.fetch;

import be1.c_2;

/**
 * Coroutine continuation for {@code resetLoadingStates}.
 */
public final class ResetLoadingStatesContinuation extends c_2 {
    public Object result;

    /** Suspension label; the high bit marks a resumed call. */
    public int label;

    public final DeliveryPaymentViewModel viewModel;

    public ResetLoadingStatesContinuation(DeliveryPaymentViewModel viewModel, c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        // Re-enters resetLoadingStates with the high bit set so it continues at the saved label.
        return this.viewModel.resetLoadingStates(this);
    }
}
