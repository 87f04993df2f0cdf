/*
 * State holder for a suspended emit on the owner. The resumed value lands in result before emit is
 * called again with this object.
 */
package app.flow25;

import kotlin.coroutines.Continuation;

public final class CollectContinuationJ extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final IntentEffectCollector owner;
    public Object result;
    public int label;
    public CollectContinuationJ(IntentEffectCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // Sets the sign bit and keeps the lower step bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit((Object) null, this);
    }
}
