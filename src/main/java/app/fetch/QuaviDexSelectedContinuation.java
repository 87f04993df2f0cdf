package app.fetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import cz.pridador.base.api.delivery.personal.navigation.model.data.QuaviDexSelectionResult;
import cz.pridador.base.lib.deliverypayment.model.data.group.AdditionalEvent;
import cz.pridador.base.lib.deliverypayment.model.data.group.SelectedDelivery;

/**
 * Coroutine continuation for {@code onQuaviDexSelected}.
 */
public final class QuaviDexSelectedContinuation extends ContinuationImpl {
    /**
     * Successful selection result plus the event and delivery derived from it, all kept across
     * suspension.
     */
    public QuaviDexSelectionResult.Ok okResult;
    public AdditionalEvent.QuaviDex quaviDex;
    public SelectedDelivery selectedDelivery;
    public Object result;

    /** Suspension label; the high bit marks a resumed call. */
    public int label;

    public final DeliveryPaymentViewModel viewModel;

    public QuaviDexSelectedContinuation(DeliveryPaymentViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        // Resumes onQuaviDexSelected; the null argument is unused because the Ok result,
        // event and selected delivery are restored from this frame.
        return DeliveryPaymentViewModel.onQuaviDexSelected(this.viewModel, null, this);
    }
}
