package app.cart.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

/**
 * Continuation for a suspended emit on the item flow; it stores the resume value and re-enters
 * emit.
 */
public final class SectionEmitContinuation extends ContinuationImpl {
    public Object sectionEmitContinuationData;
    public int label;
    public final CartItemFlow owner;

    public SectionEmitContinuation(CartItemFlow cartItemFlow, Continuation continuation) {
        super(continuation);
        this.owner = cartItemFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.sectionEmitContinuationData = obj;
        // The sign bit marks a resume, so emit reuses this frame's saved state.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
