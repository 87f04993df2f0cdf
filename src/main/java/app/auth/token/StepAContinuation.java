/*
 * Resumes OAuthTokenManager.refreshIfExpiring. invokeSuspend stores the delivered result, marks
 * label and calls the method again with this same object, which carries all resume state.
 */
package app.auth.token;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link OAuthTokenManager#refreshIfExpiring}.
 */
public final class StepAContinuation extends ContinuationImpl {

    // Suspension state
    public Object result;
    public int label;
    public final OAuthTokenManager owner;

    public StepAContinuation(OAuthTokenManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added and the lower bits survive; e.g. 2 becomes 0x80000002.
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.refreshIfExpiring(this);
    }
}
