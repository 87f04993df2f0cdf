/*
 * Resumption object for RegisterRepository.registerBinary. On resume it records the result and
 * sets the sign bit of labelState, keeping its low bits. It then re-enters registerBinary with
 * four null arguments and itself as the continuation, returning whatever that call returns.
 */
package app.dialog.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DialogStepTwoContinuation extends ContinuationImpl {
    public final RegisterRepository owner;
    public Object result;
    public int labelState;

    public DialogStepTwoContinuation(RegisterRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.registerBinary(null, null, null, null, this);
    }
}
