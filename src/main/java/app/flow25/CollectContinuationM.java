/*
 * Holds the state of the owner's emit across a suspension. On resume it stores the value and calls
 * emit again with itself.
 */
package app.flow25;

import kotlin.coroutines.Continuation;

public final class CollectContinuationM extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final IntentEffectCollector owner;
    public Object result;
    public int label;

    public CollectContinuationM(IntentEffectCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object b) {
        this.result = b;
        // Sets only the top bit, and the lower bits still carry the step.
        this.label |= Integer.MIN_VALUE;


        return this.owner.emit((Object) null, this);
    }
}
