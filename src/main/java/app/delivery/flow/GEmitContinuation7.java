/*
 * Records the state of a suspended DeliveryIntentCollector emit call and, when resumed, hands
 * control back to emit with itself as continuation.
 */
package app.delivery.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class GEmitContinuation7 extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeliveryIntentCollector this$0;

    public GEmitContinuation7(DeliveryIntentCollector deliveryIntentCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = deliveryIntentCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resumed value already sits in result when the sign bit is set, and emit receives
        // null as its value.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
