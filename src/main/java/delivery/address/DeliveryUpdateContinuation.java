/*
 * Continuation for a suspended DeliveryActionHandler.deleteAddress call. invokeSuspend records the
 * resumed value, marks label and calls deleteAddress again with a null argument and this object.
 */
package delivery.address;

import app.delivery.ui.DeliveryActionHandler;

public final class DeliveryUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final DeliveryActionHandler handler;

    public int label;

    /**
     * Value or failure passed in on resumption, stored before the call is re-entered.
     */
    public Object result;

    public DeliveryUpdateContinuation(DeliveryActionHandler deliveryActionHandler, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.handler = deliveryActionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the resumption before re-entering the suspended call
        this.label |= Integer.MIN_VALUE;
        return this.handler.deleteAddress(null, this);
    }
}
