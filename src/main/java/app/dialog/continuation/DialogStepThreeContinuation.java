/*
 * Resumption object for RegisterRepository.sendRegister. Each resume stores the result and ORs
 * Integer.MIN_VALUE into labelState. It then calls sendRegister with a null argument and itself,
 * handing back that call's return value unchanged.
 */
package app.dialog.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DialogStepThreeContinuation extends ContinuationImpl {
    public final RegisterRepository owner;
    public Object result;
    public int labelState;

    public DialogStepThreeContinuation(RegisterRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.sendRegister(null, this);
    }
}
