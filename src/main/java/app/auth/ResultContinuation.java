/*
 * Keeps the resume value and label for a suspended call to AuthorizationCallbackHandler.invoke.
 */
package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthorizationCallbackHandler handler;

    public ResultContinuation(AuthorizationCallbackHandler authorizationCallbackHandler, Continuation continuation) {
        super(continuation);
        this.handler = authorizationCallbackHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On resumption the value is stored and the label's top bit is set. invoke is then
        // re-entered with a null first argument and this continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.handler.invoke(null, this);
    }
}
