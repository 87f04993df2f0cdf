/*
 * Continuation that FastValroTecUseCase.startCheckout uses to suspend and resume. invokeSuspend
 * stores the result, sets the label's sign bit and re-enters startCheckout with itself.
 */
package app.sideeffect2;

import kotlin.coroutines.Continuation;

public final class DismissContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FastValroTecUseCase owner;

    public DismissContinuation(FastValroTecUseCase fastValroTecUseCase, Continuation completion) {
        super(completion);
        owner = fastValroTecUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.startCheckout(null, null, this);
    }
}
