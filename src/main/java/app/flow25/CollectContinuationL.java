/*
 * Carries the owner's suspended emit. Resuming saves the value to result and calls emit again,
 * passing this continuation in.
 */
package app.flow25;

import kotlin.coroutines.Continuation;

public final class CollectContinuationL extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final IntentEffectCollector owner;
    public Object result;
    public int label;

    public CollectContinuationL(IntentEffectCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Ors in the sign bit, so the lower bits keep the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit((Object) null, this);
    }
}
