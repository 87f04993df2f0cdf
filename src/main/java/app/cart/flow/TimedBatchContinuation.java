/*
 * Saves where IntentKindCollector's emit paused and re-enters it on resume. It passes null for the
 * value, so emit restores its progress from these fields.
 */
package app.cart.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedBatchContinuation extends ContinuationImpl {
    public Object resumeValue;
    public final IntentKindCollector owner;
    public int stateLabel;

    public TimedBatchContinuation(IntentKindCollector intentKindCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = intentKindCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // Only the sign bit is set; the lower label bits written by emit carry over to the
        // re-entered call.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
