/*
 * Holds the suspended state of an EffectRouter.emit call. When resumed, it saves the result, sets
 * the sign bit of label while keeping its other bits, and calls emit again with null and this
 * object.
 */
package app.cart;

import buyback.effects.EffectRouter;
import kotlin.coroutines.Continuation;

/**
 * Suspend state of EffectRouter.emit.
 */
public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public EmitContinuation(EffectRouter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final EffectRouter owner;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }

}
