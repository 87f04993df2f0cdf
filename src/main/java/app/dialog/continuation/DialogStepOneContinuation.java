/*
 * Resumption object for RegisterRepository.registerUser. On resume it stores the result and sets
 * bit 31 of labelState while keeping the lower bits, so label 1 becomes -2147483647. It then calls
 * registerUser again with null arguments and itself as the continuation, and returns what that
 * call returns.
 */
package app.dialog.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DialogStepOneContinuation extends ContinuationImpl {
    public final RegisterRepository owner;
    public Object result;
    public int labelState;

    public DialogStepOneContinuation(RegisterRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.registerUser(null, null, null, this);
    }
}
