/*
 * Saves the state of a suspended PerformLoginUseCase.handleTokenResult call, including a
 * RedirectProvider kept in L$0 across the suspension. When resumed, it re-enters handleTokenResult
 * with null arguments and itself.
 */
package app.login;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RedirectCheckContinuation extends ContinuationImpl {

    public RedirectProvider L$0;
    public Object result;
    public int label;
    public final /* synthetic */ PerformLoginUseCase this$0;

    public RedirectCheckContinuation(PerformLoginUseCase performLoginUseCase, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = performLoginUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags the call as a resumption, so handleTokenResult works from this saved
        // state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleTokenResult(null, null, this);
    }
}
