/*
 * Holds suspension state for IntentRouter.emit, working like SideEffectContinuation. The result is
 * stored, label gets its sign bit set, and emit is entered again with this continuation.
 */
package app.delivery.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.delivery.flow.IntentRouter;

public final class SideEffectContinuationAlt extends ContinuationImpl {
    public final IntentRouter this$0;
    /**
     * Records where emit resumes; invokeSuspend sets its sign bit before re-entering.
     */
    public int label;
    public Object result;

    public SideEffectContinuationAlt(IntentRouter intentRouter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = intentRouter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
