package app.cart.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

/**
 * Continuation for a suspended emit on the effect collector; it stores the resume value and
 * re-enters emit.
 */
public final class SharedEmitContinuation2 extends ContinuationImpl {
    public Object sharedEmitContinuation2Data;
    public int label;
    public final IntentEffectCollector owner;

    public SharedEmitContinuation2(IntentEffectCollector intentEffectCollector, Continuation continuation) {
        super(continuation);
        this.owner = intentEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.sharedEmitContinuation2Data = obj;
        // The sign bit flags a resume, so emit reuses this frame and its saved label.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
