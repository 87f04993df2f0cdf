/*
 * Carries the state of a suspended emit call on its owner. invokeSuspend records the resumed value
 * in result and calls emit again with null and itself.
 */
package app.flow25;

import kotlin.coroutines.Continuation;

public final class CollectContinuationG extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final IntentEffectCollector owner;
    public Object result;
    public int label;

    public CollectContinuationG(IntentEffectCollector intentEffectCollector, Continuation continuation) {
        super(continuation);
        this.owner = intentEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // The top bit is set without clearing the saved step bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit((Object) null, this);
    }
}
