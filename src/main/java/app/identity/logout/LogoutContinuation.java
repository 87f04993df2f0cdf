/*
 * Keeps EndSessionUseCase.executeForResult's locals across suspension: a request, a use case, a
 * string and an int, plus the result and label.
 */
package app.identity.logout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LogoutContinuation extends ContinuationImpl {
    public LogoutRequest L$0;
    public EndSessionUseCase L$1;
    public String L$2;
    public int I$0;
    public Object result;
    public int label;
    public final EndSessionUseCase this$0;

    public LogoutContinuation(EndSessionUseCase endSessionUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = endSessionUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit makes executeForResult treat this as a resume and restore its state from
        // these fields, which is why null is passed for the request.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.executeForResult(null, this);
    }
}
