/*
 * Stores the suspended progress of IntentKindCollector's emit and calls that emit again when
 * resumed. The value is passed as null, so the state lives in these fields.
 */
package app.cart.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedTakeContinuation extends ContinuationImpl {
    public Object resumeValue;
    public final IntentKindCollector owner;
    public int stateLabel;

    public TimedTakeContinuation(IntentKindCollector intentKindCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = intentKindCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // Marks the label by setting its top bit; the step number in the lower bits is unchanged.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
