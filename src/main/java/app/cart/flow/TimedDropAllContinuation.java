/*
 * Keeps the paused progress of IntentKindCollector's emit and re-enters it when resumed. Null is
 * passed as the value, so emit reads its state back from here.
 */
package app.cart.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedDropAllContinuation extends ContinuationImpl {
    public Object resumeValue;
    public final IntentKindCollector owner;
    public int stateLabel;

    public TimedDropAllContinuation(IntentKindCollector intentKindCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = intentKindCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // Only bit 31 is changed before re-entry; the other label bits stay exactly as emit left
        // them.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
