/*
 * Holds the owner's suspended emit state. Resuming saves the value into result and calls emit
 * again, passing this continuation.
 */
package app.flow25;

import kotlin.coroutines.Continuation;

public final class CollectContinuationH extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final IntentEffectCollector owner;
    public Object result;
    public int label;

    public CollectContinuationH(IntentEffectCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // Marks label with its sign bit while the lower step bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit((Object) null, this);
    }
}
