package app.cart.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

/**
 * Continuation for another suspended emit on the effect collector; it stores the resume value and
 * re-enters emit.
 */
public final class SharedEmitRetryContinuation extends ContinuationImpl {
    public Object sharedEmitRetryContinuationData;
    public int label;
    public final IntentEffectCollector owner;

    public SharedEmitRetryContinuation(IntentEffectCollector intentEffectCollector, Continuation continuation) {
        super(continuation);
        this.owner = intentEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.sharedEmitRetryContinuationData = obj;
        // The sign bit flags a resume, so emit reuses this frame and its saved label.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
