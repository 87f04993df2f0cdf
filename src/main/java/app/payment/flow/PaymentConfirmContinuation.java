/*
 * Keeps the paused state of a SwitchingCollector.emit call, with the resumed value in result and
 * the progress marker in label.
 */
package app.payment.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PaymentConfirmContinuation extends ContinuationImpl {
    public final SwitchingCollector owner;
    public Object result;
    public int label;

    public PaymentConfirmContinuation(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        this.owner = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then passes a null value and this same object back into
        // emit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
