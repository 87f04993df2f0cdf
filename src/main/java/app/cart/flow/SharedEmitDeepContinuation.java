package app.cart.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

/**
 * Continuation for a nested suspended emit on the effect collector; it records the resume value
 * and re-enters emit.
 */
public final class SharedEmitDeepContinuation extends ContinuationImpl {
    public Object sharedEmitDeepContinuationData;
    public int label;
    public final IntentEffectCollector owner;

    public SharedEmitDeepContinuation(IntentEffectCollector intentEffectCollector, Continuation continuation) {
        super(continuation);
        this.owner = intentEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.sharedEmitDeepContinuationData = obj;
        // The sign bit flags a resume, so emit continues from this frame's saved label.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
