/*
 * Resumption frame for IntentEffectCollector.emit: invokeSuspend keeps the delivered value in
 * result and then re-enters emit with this frame, returning its result unchanged.
 */
package app.flow30;

import app.effects.IntentEffectCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationH extends ContinuationImpl {
    public Object result;

    public int flags;

    public final IntentEffectCollector outer;

    public EmitContinuationH(IntentEffectCollector paramIntentEffectCollector, Continuation continuation) {
        super(continuation);
        this.outer = paramIntentEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR with Integer.MIN_VALUE adds the sign bit and leaves the remaining flag bits alone.
        this.flags |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
