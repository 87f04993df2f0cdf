/*
 * Keeps the suspended state of DeliveryPaymentViewModel.onCardInfoSelected: the owning view model,
 * the selected payment, the last resumed value and the label.
 */
package app.fetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import cz.pridador.base.lib.deliverypayment.model.data.group.SelectedPayment;

/**
 * Coroutine continuation for {@code onCardInfoSelected}.
 */
public final class CardInfoSelectedContinuation extends ContinuationImpl {
    /**
     * The selected payment is saved before a suspension so it is still available once the call
     * resumes.
     */
    public SelectedPayment selectedPayment;
    public Object result;

    /** Suspension label; the high bit marks a resumed call. */
    public int label;

    public final DeliveryPaymentViewModel viewModel;

    public CardInfoSelectedContinuation(DeliveryPaymentViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value and flags the label, then re-enters the static
        // onCardInfoSelected with the view model and this frame.
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return DeliveryPaymentViewModel.onCardInfoSelected(this.viewModel, null, this);
    }
}
