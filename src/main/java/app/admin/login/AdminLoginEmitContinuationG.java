/*
 * Continuation for IntentRouter.emit: invokeSuspend records the incoming result, flags the label
 * and calls emit again with this frame.
 */
package app.admin.login;

import app.delivery.flow.IntentRouter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdminLoginEmitContinuationG extends ContinuationImpl {
    public final IntentRouter this$0;
    public Object value;
    public int label;

    public AdminLoginEmitContinuationG(IntentRouter intentRouter, Continuation continuation) {
        super(continuation);
        this.this$0 = intentRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Flagging the sign bit tells emit's state machine that it is resuming this frame, not
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
