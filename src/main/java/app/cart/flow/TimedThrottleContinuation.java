/*
 * Records the paused state of IntentKindCollector's emit and re-enters it once resumed. It passes
 * null as the item, so emit must recover its progress from this object.
 */
package app.cart.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedThrottleContinuation extends ContinuationImpl {
    public Object resumeValue;
    public final IntentKindCollector owner;
    public int stateLabel;

    public TimedThrottleContinuation(IntentKindCollector intentKindCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = intentKindCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so the lower label bits that emit
        // stored carry over intact.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
