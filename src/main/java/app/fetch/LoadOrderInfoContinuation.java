/*
 * Keeps the suspended state of DeliveryPaymentViewModel.loadOrderInfo: the owning view model, a
 * boolean local, a state flow, the last resumed value and the label.
 */
package app.fetch;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@code loadOrderInfo}.
 */
public final class LoadOrderInfoContinuation extends ContinuationImpl {
    /**
     * The boolean and the state flow are locals that are saved before a suspension and restored
     * when the call resumes.
     */
    public boolean flag;
    public MutableStateFlow state;
    public Object result;

    /** Suspension label; the high bit marks a resumed call. */
    public int label;

    public final DeliveryPaymentViewModel viewModel;

    public LoadOrderInfoContinuation(DeliveryPaymentViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resumed value and sets the label's high bit, then re-enters loadOrderInfo with
        // this frame.
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.viewModel.loadOrderInfo(false, this);
    }
}
