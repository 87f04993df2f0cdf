/*
 * Continuation object for a suspended emit on a DeliveryPaymentEventHandler; when resumed it
 * stores the outcome and re-enters emit with itself, passing null as the value.
 */
package app.checkout.intents;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitPhi extends ContinuationImpl {
    /**
     * Value or failure the suspended call resumed with, read once emit is re-entered.
     */
    public Object result;
    public int label;
    public final DeliveryPaymentEventHandler collector;

    public EmitPhi(DeliveryPaymentEventHandler collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag a resumption so emit continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
