/*
 * Holds the paused state of a DeliveryActionHandler.dispatch call, keeping the handler to resume,
 * the resumed value in result and the progress marker in label.
 */
package app.navigation.effects;

import app.delivery.ui.DeliveryActionHandler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class OrderStateContinuationB extends ContinuationImpl {
    public final DeliveryActionHandler handler;
    public int label;
    public Object result;

    public OrderStateContinuationB(DeliveryActionHandler deliveryActionHandler, Continuation continuation) {
        super(continuation);
        this.handler = deliveryActionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and passes this same object back into dispatch.
        this.label |= Integer.MIN_VALUE;
        return this.handler.dispatch(this);
    }
}
