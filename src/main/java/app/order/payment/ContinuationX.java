/*
 * Suspension frame for DeliveryActionHandler.dispatch: when resumed, it records the incoming
 * value, flags the label and calls dispatch again, passing this frame as its only argument.
 */
package app.order.payment;

import app.delivery.ui.DeliveryActionHandler;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationX extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeliveryActionHandler handler;

    public ContinuationX(DeliveryActionHandler deliveryActionHandler, Continuation continuation) {
        super(continuation);
        this.handler = deliveryActionHandler;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object objDispatch;
        this.result = obj;
        // With the sign bit set, dispatch recognises this frame as its own and resumes at the
        // saved label rather than allocating another frame.
        this.label |= Integer.MIN_VALUE;
        objDispatch = this.handler.dispatch(this);
        return objDispatch;
    }
}
