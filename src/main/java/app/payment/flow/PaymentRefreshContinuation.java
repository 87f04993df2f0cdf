/*
 * Keeps the paused state of a PaymentCardFlowCollector.emit call, with the collector in owner, the
 * resumed value in result and the progress marker in label.
 */
package app.payment.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PaymentRefreshContinuation extends ContinuationImpl {
    public final PaymentCardFlowCollector owner;
    public Object result;
    public int label;

    public PaymentRefreshContinuation(PaymentCardFlowCollector paymentCardFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = paymentCardFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, then passes a null value and this
        // object back into emit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
