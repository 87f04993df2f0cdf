/*
 * Holds where IntentEffectCollector's emit suspended and calls that emit again on resume. It
 * passes null for the value, so progress has to be read back from these fields.
 */
package app.cart.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WindowedBufferContinuation extends ContinuationImpl {
    public Object resumeValue;
    public final IntentEffectCollector owner;
    public int stateLabel;

    public WindowedBufferContinuation(IntentEffectCollector intentEffectCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = intentEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // Only the top bit of the label is set here; the step held in the lower bits is preserved
        // for the re-entered call.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
