/*
 * Keeps the suspended state of DeliveryPaymentViewModel.runCatchingSuspend: the owning view model,
 * the last resumed value and the label.
 */
package app.fetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@code runCatchingSuspend}.
 */
public final class RunCatchingSuspendContinuation extends ContinuationImpl {
    public Object result;

    /** Suspension label; the high bit marks a resumed call. */
    public int label;

    public final DeliveryPaymentViewModel viewModel;

    public RunCatchingSuspendContinuation(DeliveryPaymentViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value and flags the label, then re-enters the static
        // runCatchingSuspend with the view model and this frame, so it resumes where it stopped.
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return DeliveryPaymentViewModel.runCatchingSuspend(this.viewModel, null, this);
    }
}
