/*
 * Resumes OAuthTokenManager.verifyAccessToken. It stores the delivered result, sets the sign bit
 * of label and calls verifyAccessToken again with null for both arguments and this object.
 */
package app.auth.token;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link OAuthTokenManager#verifyAccessToken}.
 */
public final class StepJContinuation extends ContinuationImpl {

    // Suspension state
    public Object result;
    public int label;
    public final OAuthTokenManager owner;

    public StepJContinuation(OAuthTokenManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.verifyAccessToken(null, null, this);
    }
}
