/*
 * Suspension frame for the static OrderDetailInteractor.toOrderViewData, keeping an order detail,
 * two collections, an iterator and two ints between suspensions, so an iteration can continue
 * where it stopped.
 */
package app.order.payment;

import cz.pridador.base.api.order.api.model.data.OrderDetail;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrderDetailContinuation extends ContinuationImpl {
    public OrderDetail orderDetail;
    public Collection firstCollection;
    public Iterator iterator;
    public Collection secondCollection;
    public int firstInt;
    public int secondInt;
    public Object result;
    public int label;
    public final OrderDetailInteractor interactor;

    public OrderDetailContinuation(OrderDetailInteractor orderDetailInteractor, ContinuationImpl continuation) {
        super(continuation);
        this.interactor = orderDetailInteractor;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object orderViewData;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // toOrderViewData is static, so the owning interactor is passed explicitly together with
        // this frame; the flagged label tells it to resume rather than restart.
        orderViewData = OrderDetailInteractor.toOrderViewData(this.interactor, null, this);
        return orderViewData;
    }
}
