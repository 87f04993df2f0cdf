/*
 * Keeps the paused state of DeliveryActionHandler.dispatch: handler is the object resumed, while
 * result and label hold the resumed value and the progress marker.
 */
package app.navigation.effects;

import app.delivery.ui.DeliveryActionHandler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class OrderStateContinuationA extends ContinuationImpl {
    public final DeliveryActionHandler handler;
    public int label;
    public Object result;

    public OrderStateContinuationA(DeliveryActionHandler deliveryActionHandler, Continuation continuation) {
        super(continuation);
        this.handler = deliveryActionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then calls dispatch again with only this object as its
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.handler.dispatch(this);
    }
}
