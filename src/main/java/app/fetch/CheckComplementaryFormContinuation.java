package app.fetch;

import be1.c_2;

/**
 * Coroutine continuation for {@code checkComplementaryForm}.
 */
public final class CheckComplementaryFormContinuation extends c_2 {
    /**
     * Int local of checkComplementaryForm kept alive across suspension.
     */
    public int intValue;
    public Object result;

    /** Suspension label; the high bit marks a resumed call. */
    public int label;

    public final DeliveryPaymentViewModel viewModel;

    public CheckComplementaryFormContinuation(DeliveryPaymentViewModel viewModel, c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        // Resuming passes null for the argument because the resumed call takes its state from this
        // frame, not from the parameters.
        return this.viewModel.checkComplementaryForm(null, this);
    }
}
