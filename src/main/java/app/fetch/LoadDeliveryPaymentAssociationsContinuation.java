/*
 * Keeps the suspended state of DeliveryPaymentViewModel.loadDeliveryPaymentAssociations: the
 * owning view model, a state flow, the last resumed value and the label.
 */
package app.fetch;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@code loadDeliveryPaymentAssociations}.
 */
public final class LoadDeliveryPaymentAssociationsContinuation extends ContinuationImpl {
    /**
     * The MutableStateFlow in use when the call suspends is kept here, so the resumed call works
     * on the same flow.
     */
    public MutableStateFlow state;
    public Object result;

    /** Suspension label; the high bit marks a resumed call. */
    public int label;

    public final DeliveryPaymentViewModel viewModel;

    public LoadDeliveryPaymentAssociationsContinuation(DeliveryPaymentViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value and flags the label, then re-enters
        // loadDeliveryPaymentAssociations with this frame.
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.viewModel.loadDeliveryPaymentAssociations(this);
    }
}
