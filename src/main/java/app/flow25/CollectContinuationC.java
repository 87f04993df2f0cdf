/*
 * Holds the suspended state of its owner's emit call. When resumed, it stores the incoming value
 * in result, marks label, and calls emit again, passing itself and a null value.
 */
package app.flow25;

import app.cart.flow.IntentEffectCollector;
import kotlin.coroutines.Continuation;

public final class CollectContinuationC extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final IntentEffectCollector owner;
    public Object result;
    public int label;

    public CollectContinuationC(IntentEffectCollector intentEffectCollector, Continuation continuation) {
        super(continuation);
        this.owner = intentEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // Sets the top bit of label while keeping the lower bits, so the saved step survives.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit((Object) null, this);
    }
}
