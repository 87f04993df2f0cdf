/*
 * Resumes a suspended emit on an EffectCollector. It stores the resumed result, sets label's top
 * bit and calls the collector's emit again with itself.
 */
package app.payment.subscription2;

import app.cart.item.EffectCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SubscriptionOrderDialogEmitContinuation extends ContinuationImpl {
    public final EffectCollector collector;
    public int label;
    public Object result;

    public SubscriptionOrderDialogEmitContinuation(EffectCollector effectCollector, Continuation continuation) {
        super(continuation);
        this.collector = effectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the item. Emit's answer, either a value or a suspension marker, is
        // handed straight back to the resumer.
        return this.collector.emit(null, this);
    }
}
