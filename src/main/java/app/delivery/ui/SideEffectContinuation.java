/*
 * Holds suspension state for IntentRouter.emit. When resumed, invokeSuspend saves the result and
 * sets the sign bit of label as the marker the resumed emit looks for. It then calls emit again
 * with this object.
 */
package app.delivery.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.delivery.flow.IntentRouter;

public final class SideEffectContinuation extends ContinuationImpl {
    public final IntentRouter this$0;
    public int label;
    public Object result;

    public SideEffectContinuation(IntentRouter intentRouter, kotlin.coroutines.Continuation continuation) {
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
