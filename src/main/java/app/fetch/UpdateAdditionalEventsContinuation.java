/*
 * Keeps the suspended state of DeliveryPaymentViewModel.updateAdditionalEvents: the owning view
 * model, a list local, the last resumed value and the label.
 */
package app.fetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

/**
 * Coroutine continuation for {@code updateAdditionalEvents}.
 */
public final class UpdateAdditionalEventsContinuation extends ContinuationImpl {
    /**
     * The list in use at the suspension is saved here, so the resumed call sees the same list.
     */
    public List list;
    public Object result;

    /** Suspension label; the high bit marks a resumed call. */
    public int label;

    public final DeliveryPaymentViewModel viewModel;

    public UpdateAdditionalEventsContinuation(DeliveryPaymentViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resumed value and sets the high bit, then re-enters updateAdditionalEvents
        // with this frame.
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.viewModel.updateAdditionalEvents(false, this);
    }
}
