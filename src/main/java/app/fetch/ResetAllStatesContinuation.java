package app.fetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@code resetAllStates}.
 */
public final class ResetAllStatesContinuation extends ContinuationImpl {
    public Object result;

    /** Suspension label; the high bit marks a resumed call. */
    public int label;

    public final DeliveryPaymentViewModel viewModel;

    public ResetAllStatesContinuation(DeliveryPaymentViewModel viewModel, ContinuationImpl continuation) {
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
