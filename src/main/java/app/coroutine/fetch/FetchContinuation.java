/*
 * Captures a suspended DeliveryActionHandler.getDeliverySections call. On resume it records the
 * delivered value in result, flags label, and re-enters getDeliverySections with itself, passing
 * null as the first argument.
 */
package app.coroutine.fetch;

import app.delivery.ui.DeliveryActionHandler;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
   public Object result;
   public final DeliveryActionHandler source;
   public int label;

    public FetchContinuation(DeliveryActionHandler fetchAllPickedUpParcels, Continuation continuation) {
        super(continuation);
        this.source = fetchAllPickedUpParcels;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the suspended call as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.source.getDeliverySections(null, this);
    }
}
