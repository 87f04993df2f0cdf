/*
 * Continuation frame for IntentEffectCollector.emit. When resumed, it records the value and calls
 * emit again on the same collector, passing this frame.
 */
package app.flow.continuation2;

import app.flow15.IntentEffectCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingEmitIntentEffectSecond extends ContinuationImpl {
    public Object result;
    public int label;
    public final IntentEffectCollector target;

    public SuspendingEmitIntentEffectSecond(IntentEffectCollector target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    /**
     * ORing Integer.MIN_VALUE sets only the sign bit, so the lower bits of label survive; emit's
     * return value goes straight back to the resumer.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return target.emit(null, this);
    }
}
