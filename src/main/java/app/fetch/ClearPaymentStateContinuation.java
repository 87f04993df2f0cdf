package app.fetch;

import be1.c_2;

/**
 * Coroutine continuation for {@code clearPaymentState}.
 */
public final class ClearPaymentStateContinuation extends c_2 {
    public Object result;

    /** Suspension label; the high bit marks a resumed call. */
    public int label;

    public final DeliveryPaymentViewModel viewModel;

    public ClearPaymentStateContinuation(DeliveryPaymentViewModel viewModel, c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        // Re-enters clearPaymentState with this frame; the high bit in label makes it continue
        // after the last suspension instead of restarting.
        return this.viewModel.clearPaymentState(this);
    }
}
