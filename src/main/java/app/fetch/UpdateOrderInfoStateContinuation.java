/*
 * Keeps the suspended state of DeliveryPaymentViewModel.updateOrderInfoState: the owning view
 * model, the order info, a list with its iterator, a selected delivery, four int locals, the last
 * resumed value and the label.
 */
package app.fetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import cz.pridador.base.lib.deliverypayment.model.data.group.SelectedDelivery;
import cz.pridador.base.lib.deliverypayment.model.data.info.OrderInfo;

import java.util.Iterator;
import java.util.List;

/**
 * Coroutine continuation for {@code updateOrderInfoState}.
 */
public final class UpdateOrderInfoStateContinuation extends ContinuationImpl {
    /**
     * The order info, list, selected delivery and ints are locals that are saved before each
     * suspension and restored on resume.
     */
    public OrderInfo orderInfo;
    public List list;
    /**
     * The iterator is kept as well, so a loop over the list goes on from the same element after
     * the call resumes instead of starting again.
     */
    public Iterator iterator;
    public SelectedDelivery selectedDelivery;
    public int intValue;
    public int secondIntValue;
    public int thirdIntValue;
    public int fourthIntValue;
    public Object result;

    /** Suspension label; the high bit marks a resumed call. */
    public int label;

    public final DeliveryPaymentViewModel viewModel;

    public UpdateOrderInfoStateContinuation(DeliveryPaymentViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value and flags the label, then re-enters updateOrderInfoState with
        // this frame.
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.viewModel.updateOrderInfoState(this);
    }
}
