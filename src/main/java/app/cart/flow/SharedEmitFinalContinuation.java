package app.cart.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

/**
 * Continuation for a final suspended emit on the effect collector; it records the resume value and
 * calls emit.
 */
public final class SharedEmitFinalContinuation extends ContinuationImpl {
    public Object sharedEmitFinalContinuationData;
    public int label;
    public final IntentEffectCollector owner;

    public SharedEmitFinalContinuation(IntentEffectCollector intentEffectCollector, Continuation continuation) {
        super(continuation);
        this.owner = intentEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.sharedEmitFinalContinuationData = obj;
        // The sign bit marks a resume, so emit reuses this frame instead of allocating.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
