/*
 * Keeps the suspended state of DeliveryPaymentViewModel.removeDeliveryGroup: the owning view
 * model, an int local, the selected delivery and payment, the last resumed value and the label.
 */
package app.fetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import cz.pridador.base.lib.deliverypayment.model.data.group.SelectedDeliveryPayment;

/**
 * Coroutine continuation for {@code removeDeliveryGroup}.
 */
public final class RemoveDeliveryGroupContinuation extends ContinuationImpl {
    /**
     * The int and the selected delivery and payment are saved before a suspension and read back
     * after it, so their values carry over.
     */
    public int intValue;
    public SelectedDeliveryPayment selectedDeliveryPayment;
    public Object result;

    /** Suspension label; the high bit marks a resumed call. */
    public int label;

    public final DeliveryPaymentViewModel viewModel;

    public RemoveDeliveryGroupContinuation(DeliveryPaymentViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resumed value and sets the high bit, then re-enters removeDeliveryGroup with
        // this frame.
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.viewModel.removeDeliveryGroup(0, this);
    }
}
