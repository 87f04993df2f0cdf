/*
 * Carries the suspended state of IntentEffectCollector's emit and re-enters that emit on resume.
 * The value argument is null, so this object holds everything emit needs.
 */
package app.cart.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WindowedRetryContinuation extends ContinuationImpl {
    public Object resumeValue;
    public final IntentEffectCollector owner;
    public int stateLabel;

    public WindowedRetryContinuation(IntentEffectCollector intentEffectCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = intentEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // Only the top bit is set before the call, which leaves the lower label bits exactly as
        // emit stored them.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
