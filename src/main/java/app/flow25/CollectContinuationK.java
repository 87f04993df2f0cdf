/*
 * Suspension state for the owner's emit. invokeSuspend puts the resumed value in result, flags
 * label, and calls emit again with itself and null.
 */
package app.flow25;

import kotlin.coroutines.Continuation;

public final class CollectContinuationK extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final IntentEffectCollector owner;
    public Object result;
    public int label;

    public CollectContinuationK(IntentEffectCollector intentEffectCollector, Continuation continuation) {
        super(continuation);
        this.owner = intentEffectCollector;
    }
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Adding the top bit leaves the step number in the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit((Object) null, this);
    }
}
