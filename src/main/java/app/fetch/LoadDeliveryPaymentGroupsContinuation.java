/*
 * Keeps the suspended state of DeliveryPaymentViewModel.loadDeliveryPaymentGroups: the owning view
 * model, a state flow, the last resumed value and the label.
 */
package app.fetch;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@code loadDeliveryPaymentGroups}.
 */
public final class LoadDeliveryPaymentGroupsContinuation extends ContinuationImpl {
    /**
     * The MutableStateFlow in use when the call suspends is kept here, so the resumed call
     * continues with the same flow.
     */
    public MutableStateFlow state;
    public Object result;

    /** Suspension label; the high bit marks a resumed call. */
    public int label;

    public final DeliveryPaymentViewModel viewModel;

    public LoadDeliveryPaymentGroupsContinuation(DeliveryPaymentViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resumed value and sets the high bit, then re-enters loadDeliveryPaymentGroups
        // with this frame.
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.viewModel.loadDeliveryPaymentGroups(null, this);
    }
}
