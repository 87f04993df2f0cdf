/*
 * Holds the paused step of IntentEffectCollector's emit and calls that emit again when resumed. It
 * passes null as the item and this object as the continuation.
 */
package app.cart.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WindowedSkipContinuation extends ContinuationImpl {
    public Object resumeValue;
    public final IntentEffectCollector owner;
    public int stateLabel;

    public WindowedSkipContinuation(IntentEffectCollector intentEffectCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = intentEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // The sign bit is OR-ed onto the label; the step number held in the lower bits stays
        // unchanged for emit.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
