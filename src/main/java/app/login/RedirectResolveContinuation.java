/*
 * Saves the state of a suspended PerformLoginUseCase.performLogin call: three int slots and a
 * RedirectProvider survive the suspension here. When resumed, invokeSuspend stores the result and
 * calls performLogin again with a null argument and this continuation.
 */
package app.login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RedirectResolveContinuation extends ContinuationImpl {

    public int I$0;
    public int I$1;
    public int I$2;
    public RedirectProvider L$0;
    public Object result;
    public int label;
    public final /* synthetic */ PerformLoginUseCase this$0;

    public RedirectResolveContinuation(PerformLoginUseCase performLoginUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = performLoginUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE marks a resumption and keeps the other bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.performLogin(null, this);
    }
}
