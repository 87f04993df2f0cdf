/*
 * Resumes OAuthTokenManager.refreshTokens. It stores the delivered result, sets the sign bit of
 * label and calls refreshTokens again with this object.
 */
package app.auth.token;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link OAuthTokenManager#refreshTokens}.
 */
public final class StepBContinuation extends ContinuationImpl {

    // Suspension state
    public Object result;
    public int label;
    public final OAuthTokenManager owner;

    public StepBContinuation(OAuthTokenManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = this.label | Integer.MIN_VALUE;
        // null goes in the first argument; only this continuation carries data into the resumed
        // call.
        return this.owner.refreshTokens(null, this);
    }
}
