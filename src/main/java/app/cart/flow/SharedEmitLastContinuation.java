package app.cart.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

/**
 * Continuation for the last suspended emit on the effect collector; it records the resume value
 * and re-enters emit.
 */
public final class SharedEmitLastContinuation extends ContinuationImpl {
    public Object sharedEmitLastContinuationData;
    public int label;
    public final IntentEffectCollector owner;

    public SharedEmitLastContinuation(IntentEffectCollector intentEffectCollector, Continuation continuation) {
        super(continuation);
        this.owner = intentEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.sharedEmitLastContinuationData = obj;
        // The sign bit tells emit this is a resume, so it reuses this frame's label.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
