/*
 * Continuation for a suspended emit on the IntentEffectCollector held as wrapper; resuming it
 * calls wrapper.emit again with itself.
 */
package app.flow15;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WrapperEmitContinuationA extends ContinuationImpl {
    public final IntentEffectCollector wrapper;
    public Object result;
    public int label;

    public WrapperEmitContinuationA(IntentEffectCollector wrapper, Continuation continuation) {
        super(continuation);
        this.wrapper = wrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Kept here because emit is re-entered with only a null value and this object.
        this.result = obj;
        // Sign bit marks the call to emit as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.wrapper.emit(null, this);
    }
}
