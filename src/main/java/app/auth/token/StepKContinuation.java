/*
 * Resumes OAuthTokenManager.verifyIdToken. It stores the delivered result, sets the sign bit of
 * label, keeping its lower bits, and re-enters verifyIdToken with two nulls and this object.
 */
package app.auth.token;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link OAuthTokenManager#verifyIdToken}.
 */
public final class StepKContinuation extends ContinuationImpl {

    // Suspension state
    public Object result;
    public int label;
    public final OAuthTokenManager owner;

    public StepKContinuation(OAuthTokenManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.verifyIdToken(null, null, this);
    }
}
