/*
 * Continuation for the owner's emit. Resuming stores the value in result, flags label, and passes
 * itself back into emit with a null value.
 */
package app.flow25;

import kotlin.coroutines.Continuation;

public final class CollectContinuationI extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final IntentEffectCollector owner;
    public Object result;
    public int label;

    public CollectContinuationI(IntentEffectCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object l) {
        this.result = l;
        // Only the highest bit is added, and the stored step remains.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit((Object) null, this);
    }
}
