/*
 * Suspension state for the owner collector's emit. The resumed value goes into result, and emit is
 * called again with this object and a null value.
 */
package app.flow25;

import kotlin.coroutines.Continuation;

public final class CollectContinuationD extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final IntentEffectCollector owner;
    public CollectContinuationD(IntentEffectCollector intentEffectCollector, Continuation continuation) {
        super(continuation);
        this.owner = intentEffectCollector;
    }
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit is added, so the step number in the lower bits is preserved.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit((Object) null, this);
    }
}
