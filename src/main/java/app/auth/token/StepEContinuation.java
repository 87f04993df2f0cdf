/*
 * Resumes OAuthTokenManager.exchangeAuthorizationCode. It keeps the delivered result, ORs the sign
 * bit into label and re-enters the method with this object as its only data.
 */
package app.auth.token;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link OAuthTokenManager#exchangeAuthorizationCode}.
 */
public final class StepEContinuation extends ContinuationImpl {

    // Suspension state
    public Object result;
    public int label;
    public final OAuthTokenManager owner;

    public StepEContinuation(OAuthTokenManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = this.label | Integer.MIN_VALUE;
        // All six ordinary arguments are null here; the resumed call must take what it needs from
        // this continuation.
        return this.owner.exchangeAuthorizationCode(null, null, null, null, null, null, this);
    }
}
