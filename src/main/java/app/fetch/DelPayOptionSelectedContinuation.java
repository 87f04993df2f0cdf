/*
 * Keeps the suspended state of DeliveryPaymentViewModel.onDelPayOptionSelected: the owning view
 * model, the option event, the option itself, the selected delivery, the last resumed value and
 * the label.
 */
package app.fetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import cz.pridador.base.api.delivery.personal.navigation.model.data.DelPayOption;
import cz.pridador.base.lib.deliverypayment.model.data.group.AdditionalEvent;
import cz.pridador.base.lib.deliverypayment.model.data.group.SelectedDelivery;

/**
 * Coroutine continuation for {@code onDelPayOptionSelected}.
 */
public final class DelPayOptionSelectedContinuation extends ContinuationImpl {
    /**
     * The event, the option and the selected delivery are locals saved before a suspension. They
     * are read back when the call resumes, so later steps still see them.
     */
    public AdditionalEvent.DelPayOption delPayOptionEvent;
    public DelPayOption delPayOption;
    public SelectedDelivery selectedDelivery;
    public Object result;

    /** Suspension label; the high bit marks a resumed call. */
    public int label;

    public final DeliveryPaymentViewModel viewModel;

    public DelPayOptionSelectedContinuation(DeliveryPaymentViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resumed value and sets the label's high bit, then re-enters the static
        // onDelPayOptionSelected with the view model and this frame.
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return DeliveryPaymentViewModel.onDelPayOptionSelected(this.viewModel, null, this);
    }
}
