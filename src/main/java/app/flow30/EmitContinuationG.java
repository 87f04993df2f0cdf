/*
 * Resumption frame for IntentEffectCollector.emit: on resume the value is stored in result, then
 * emit runs again with a null value and this frame as its continuation.
 */
package app.flow30;

import app.effects.IntentEffectCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationG extends ContinuationImpl {
    public Object result;

    public int flags;

    public final IntentEffectCollector outer;

    public EmitContinuationG(IntentEffectCollector paramIntentEffectCollector, Continuation continuation) {
        super(continuation);
        this.outer = paramIntentEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR with the sign bit preserves every lower bit of flags.
        this.flags |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
