/*
 * Resumes OAuthTokenManager.runBlockingWithTimeout. It stores the delivered result, ORs the sign
 * bit into label while keeping its lower bits, and re-enters the method with null and this object.
 */
package app.auth.token;

import app.eventlog.EventLogHelper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link OAuthTokenManager#runBlockingWithTimeout}.
 */
public final class StepDContinuation extends ContinuationImpl {

    // Suspension state
    public Object result;
    public int label;
    public final OAuthTokenManager owner;
    /**
     * cachedSession travels with this continuation; nothing in this class sets or reads it.
     */
    public EventLogHelper cachedSession;

    public StepDContinuation(OAuthTokenManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runBlockingWithTimeout(null, this);
    }
}
