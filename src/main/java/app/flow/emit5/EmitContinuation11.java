/*
 * Resumes a suspended ShoppingListEffectMapper.emit call: each resume stores the result and calls
 * emit again on the kept mapper with this object.
 */
package app.flow.emit5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for a suspended ShoppingListEffectMapper.emit call. */
public final class EmitContinuation11 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ShoppingListEffectMapper emitter;

    public EmitContinuation11(ShoppingListEffectMapper emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    /**
     * Sets the sign bit of label while keeping its low bits, and passes null, not the resumed
     * result, as emit's value.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return emitter.emit(null, this);
    }
}
