/*
 * Saved state for a suspended AuthorizationResultHandler.handleAuthorization call: a token
 * session, a successful token result, three saved ints, the resume value and the label.
 */
package app.auth;

import cz.pridador.base.lib.identity.model.auth.data.TokenRequestResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenRefreshContinuation extends ContinuationImpl {
    public TokenSession session;
    public TokenRequestResult.Success success;
    public int firstSavedInt;
    public int secondSavedInt;
    public int thirdSavedInt;
    public Object result;
    public int label;
    public final AuthorizationResultHandler handler;

    public TokenRefreshContinuation(AuthorizationResultHandler authorizationResultHandler, Continuation continuation) {
        super(continuation);
        this.handler = authorizationResultHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resume value and sets the label's top bit. It then calls handleAuthorization
        // again with null and this continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.handler.handleAuthorization(null, this);
    }
}
