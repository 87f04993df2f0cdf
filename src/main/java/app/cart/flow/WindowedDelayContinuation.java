/*
 * Keeps the paused progress of IntentEffectCollector's emit and re-enters it when resumed. It
 * passes null as the value and itself as the continuation, so emit relies on this object.
 */
package app.cart.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WindowedDelayContinuation extends ContinuationImpl {
    public Object resumeValue;
    public final IntentEffectCollector owner;
    public int stateLabel;

    public WindowedDelayContinuation(IntentEffectCollector intentEffectCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = intentEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // The sign bit flags the label before emit runs again; the lower bits recording the step
        // are left unchanged.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
