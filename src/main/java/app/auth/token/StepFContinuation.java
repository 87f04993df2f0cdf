/*
 * Resumes OAuthTokenManager.runRequestWithTimeout. It stores the delivered result, sets the sign
 * bit of label, leaving the lower bits unchanged, and calls the method again with two nulls and
 * this object.
 */
package app.auth.token;

import app.eventlog.EventLogHelper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link OAuthTokenManager#runRequestWithTimeout}.
 */
public final class StepFContinuation extends ContinuationImpl {

    // Suspension state
    public Object result;
    public int label;
    public final OAuthTokenManager owner;
    /**
     * cachedSession rides along with the continuation; this class never assigns or reads it.
     */
    public EventLogHelper cachedSession;

    public StepFContinuation(OAuthTokenManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runRequestWithTimeout(null, null, this);
    }
}
