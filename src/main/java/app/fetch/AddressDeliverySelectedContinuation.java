/*
 * Keeps the suspended state of DeliveryPaymentViewModel.onAddressDeliverySelected: the owning view
 * model, the selected delivery, three int locals, the last resumed value and the label.
 */
package app.fetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import cz.pridador.base.lib.deliverypayment.model.data.group.SelectedDelivery;

/**
 * Coroutine continuation for {@code onAddressDeliverySelected}.
 */
public final class AddressDeliverySelectedContinuation extends ContinuationImpl {
    /**
     * The selected delivery and the three ints are locals that are saved here when the call
     * suspends and read back on resume, so they outlive the suspension.
     */
    public SelectedDelivery selectedDelivery;
    public int intValue;
    public int secondIntValue;
    public int thirdIntValue;
    public Object result;

    /** Suspension label; the high bit marks a resumed call. */
    public int label;

    public final DeliveryPaymentViewModel viewModel;

    public AddressDeliverySelectedContinuation(DeliveryPaymentViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resumed value and sets the label's high bit, then re-enters the static
        // onAddressDeliverySelected with the view model and this frame.
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return DeliveryPaymentViewModel.onAddressDeliverySelected(this.viewModel, null, this);
    }
}
