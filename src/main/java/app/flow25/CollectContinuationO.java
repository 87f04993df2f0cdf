/*
 * Emit continuation for the owner collector. The resumed value is saved in result, and emit is
 * called again with null and this object.
 */
package app.flow25;

import kotlin.coroutines.Continuation;

public final class CollectContinuationO extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final IntentEffectCollector owner;
    public Object result;
    public int label;

    public CollectContinuationO(IntentEffectCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // Adds the sign bit to label without touching the step bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit((Object) null, this);
    }
}
