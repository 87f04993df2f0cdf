/*
 * Suspension state for emitting to an intent effect collector: it records the label and resumed
 * value, then re-enters the collector's emit with itself as continuation.
 */
package addressdelivery;

import app.box2box.navigation.IntentEffectCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeliverySelectionContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final IntentEffectCollector collector;

    public DeliverySelectionContinuation(IntentEffectCollector intentEffectCollector, Continuation continuation) {
        super(continuation);
        this.collector = intentEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so the state index kept in the lower bits survives the
        // resumption.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
