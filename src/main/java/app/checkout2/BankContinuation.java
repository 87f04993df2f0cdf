/*
 * Continuation that resumes ActionHandler.execute: result receives the value delivered on
 * resumption and label tracks the resume point.
 */
package app.checkout2;

import actions.ActionHandler;

public final class BankContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ActionHandler owner;

    public BankContinuation(ActionHandler actionHandler, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = actionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flagging label's sign bit lets execute recognise this as a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
