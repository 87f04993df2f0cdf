/*
 * Resumes OAuthTokenManager.verifySignature. It stores the delivered result, sets the sign bit of
 * label and calls verifySignature with null for both arguments and this object.
 */
package app.auth.token;

import app.jwt.JwtPayload;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link OAuthTokenManager#verifySignature}.
 */
public final class StepGContinuation extends ContinuationImpl {

    // Suspension state
    public Object result;
    public int label;
    public final OAuthTokenManager owner;
    /**
     * cachedState is carried on this object; this class never sets or reads it.
     */
    public JwtPayload cachedState;

    public StepGContinuation(OAuthTokenManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.verifySignature(null, null, this);
    }
}
