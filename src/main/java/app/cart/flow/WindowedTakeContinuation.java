/*
 * Saves the resume result and label for IntentEffectCollector's emit, then re-enters that emit
 * with a null value. Its progress therefore comes from these fields.
 */
package app.cart.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WindowedTakeContinuation extends ContinuationImpl {
    public Object resumeValue;
    public final IntentEffectCollector owner;
    public int stateLabel;

    public WindowedTakeContinuation(IntentEffectCollector intentEffectCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = intentEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // Flags the label by setting its top bit only; the lower bits keep the step number that
        // emit recorded.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
