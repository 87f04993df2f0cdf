/*
 * Continuation for OrdersViewModel.getUnavailableOrderAction; on resumption it keeps the value and
 * calls that method again with a null argument and itself.
 */
package app.commodity.manuals;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public final OrdersViewModel viewModel;
    public int label;

    /**
     * Unlike the emit continuations, the completion here must itself be a ContinuationImpl.
     */
    public ResumeContinuation(OrdersViewModel ordersViewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = ordersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.getUnavailableOrderAction(null, this);
    }
}
