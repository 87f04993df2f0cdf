/*
 * Keeps emit's suspended state for the owning collector. On resumption it saves the value, flags
 * label, and calls emit again with itself.
 */
package app.flow25;

import kotlin.coroutines.Continuation;

public final class CollectContinuationF extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;
    public Object result;
    public final IntentEffectCollector owner;

    public CollectContinuationF(IntentEffectCollector intentEffectCollector, Continuation continuation) {
        super(continuation);
        this.owner = intentEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Ors in the sign bit and leaves the lower bits of label, which hold the step, untouched.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit((Object) null, this);
    }
}
