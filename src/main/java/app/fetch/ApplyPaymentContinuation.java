package app.fetch;

import be1.c_2;

/**
 * Coroutine continuation for {@code applyPayment}.
 */
public final class ApplyPaymentContinuation extends c_2 {
    public Object result;

    /** Suspension label; the high bit marks a resumed call. */
    public int label;

    public final DeliveryPaymentViewModel viewModel;

    public ApplyPaymentContinuation(DeliveryPaymentViewModel viewModel, c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        // Both arguments are null on resume; applyPayment restores what it needs from this
        // continuation once it sees the high bit in label.
        return this.viewModel.applyPayment(null, null, this);
    }
}
