/*
 * Suspension frame for OrderDetailInteractor.loadTransferPayment that also keeps an
 * OrderPartDetail alive across the suspension; when resumed it re-enters that method with itself.
 */
package app.order.payment;

import cz.pridador.base.api.order.api.model.data.part.OrderPartDetail;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PartContinuation extends ContinuationImpl {
    /**
     * The order part being processed, saved here so loadTransferPayment still has it after
     * resuming.
     */
    public OrderPartDetail part;
    public Object result;
    public int label;
    public final OrderDetailInteractor interactor;

    public PartContinuation(OrderDetailInteractor orderDetailInteractor, ContinuationImpl continuation) {
        super(continuation);
        this.interactor = orderDetailInteractor;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object objLoadTransferPayment;
        this.result = obj;
        // The sign bit marks a resume, so loadTransferPayment picks up from label and part rather
        // than starting over.
        this.label |= Integer.MIN_VALUE;
        objLoadTransferPayment = this.interactor.loadTransferPayment(null, this);
        return objLoadTransferPayment;
    }
}
