/*
 * Keeps the suspended state of DeliveryPaymentViewModel.checkComplementaryForm: the owning view
 * model, one int local, the last resumed value and the label.
 */
package app.fetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@code checkComplementaryForm}.
 */
public final class CheckComplementaryFormContinuation extends ContinuationImpl {
    /**
     * An int local of checkComplementaryForm, saved here so it keeps its value across a
     * suspension.
     */
    public int intValue;
    public Object result;

    /** Suspension label; the high bit marks a resumed call. */
    public int label;

    public final DeliveryPaymentViewModel viewModel;

    public CheckComplementaryFormContinuation(DeliveryPaymentViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resumed value and sets the high bit, then re-enters checkComplementaryForm
        // with this frame.
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.viewModel.checkComplementaryForm(null, this);
    }
}
