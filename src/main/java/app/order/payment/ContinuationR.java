/*
 * Suspension frame for OrderDetailInteractor.loadStateMilestones: it stores the value delivered on
 * resumption and the state label, then re-enters that method with itself.
 */
package app.order.payment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationR extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderDetailInteractor interactor;

    public ContinuationR(OrderDetailInteractor orderDetailInteractor, ContinuationImpl continuation) {
        super(continuation);
        this.interactor = orderDetailInteractor;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object objLoadStateMilestones;
        this.result = obj;
        // Setting the sign bit of label marks this frame as resumed, so loadStateMilestones reuses
        // it instead of creating a new frame.
        this.label |= Integer.MIN_VALUE;
        objLoadStateMilestones = this.interactor.loadStateMilestones(null, this);
        return objLoadStateMilestones;
    }
}
