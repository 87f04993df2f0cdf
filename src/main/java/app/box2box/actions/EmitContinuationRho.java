/*
 * Keeps an EffectDispatcher emit call's resume label and the value delivered when it resumes.
 */
package app.box2box.actions;

import app.prilanor.EffectDispatcher;

public final class EmitContinuationRho extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final EffectDispatcher owner;
    public Object result;

    public EmitContinuationRho(EffectDispatcher effectDispatcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = effectDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks re-entry through label's sign bit before calling emit again on this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
