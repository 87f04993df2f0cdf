package app.cart.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

/**
 * Continuation for an outer suspended emit on the effect collector; it stores the resume value and
 * re-enters emit.
 */
public final class SharedEmitOuterContinuation extends ContinuationImpl {
    public Object sharedEmitOuterContinuationData;
    public int label;
    public final IntentEffectCollector owner;

    public SharedEmitOuterContinuation(IntentEffectCollector intentEffectCollector, Continuation continuation) {
        super(continuation);
        this.owner = intentEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.sharedEmitOuterContinuationData = obj;
        // The sign bit marks a resume, so emit continues from the saved label.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
