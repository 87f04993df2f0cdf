/*
 * Holds the suspended state of OrderDetailInteractor.loadRefundViewData and resumes it by calling
 * that method again with this frame, after storing the resumed value.
 */
package app.order.payment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationS extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderDetailInteractor interactor;

    public ContinuationS(OrderDetailInteractor orderDetailInteractor, ContinuationImpl continuation) {
        super(continuation);
        this.interactor = orderDetailInteractor;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object objLoadRefundViewData;
        this.result = obj;
        // The sign bit flags the frame as a resumption, so loadRefundViewData continues from the
        // stored label instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        objLoadRefundViewData = this.interactor.loadRefundViewData(null, this);
        return objLoadRefundViewData;
    }
}
