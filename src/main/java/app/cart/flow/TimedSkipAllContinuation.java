/*
 * Holds the paused step of IntentKindCollector's emit and re-enters it once resumed. It passes
 * null for the value and this object as the continuation.
 */
package app.cart.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedSkipAllContinuation extends ContinuationImpl {
    public Object resumeValue;
    public final IntentKindCollector owner;
    public int stateLabel;

    public TimedSkipAllContinuation(IntentKindCollector intentKindCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = intentKindCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // Flags the label with the sign bit before re-entry while leaving the stored step
        // untouched.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
