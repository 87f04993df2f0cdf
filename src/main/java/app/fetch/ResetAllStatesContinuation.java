package app.fetch;

import be1.c_2;

/**
 * Coroutine continuation for {@code resetAllStates}.
 */
public final class ResetAllStatesContinuation extends c_2 {
    public Object result;

    /** Suspension label; the high bit marks a resumed call. */
    public int label;

    public final DeliveryPaymentViewModel viewModel;

    public ResetAllStatesContinuation(DeliveryPaymentViewModel viewModel, c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        // Re-enters resetAllStates; the high bit in label distinguishes resumption from a fresh
        // call.
        return this.viewModel.resetAllStates(this);
    }
}
