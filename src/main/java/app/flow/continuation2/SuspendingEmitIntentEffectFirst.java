/*
 * Resume frame for a suspended IntentEffectCollector.emit. super keeps the caller's continuation,
 * and resuming re-enters emit on the stored collector with a null value.
 */
package app.flow.continuation2;

import app.flow15.IntentEffectCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingEmitIntentEffectFirst extends ContinuationImpl {
    public Object result;
    public int label;
    public final IntentEffectCollector target;

    public SuspendingEmitIntentEffectFirst(IntentEffectCollector target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    /**
     * Saves the resumed value, sets the sign bit of label, and hands back emit's result,
     * suspension marker included, unchanged.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return target.emit(null, this);
    }
}
