/*
 * Resumes OAuthTokenManager.refreshSession. It stores the delivered result, ORs the sign bit into
 * label, e.g. 1 becoming 0x80000001, and calls refreshSession again with this object.
 */
package app.auth.token;

import cz.pridador.base.api.user.common.api.model.Authorized;
import cz.pridador.base.api.user.common.api.model.UserTokens;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link OAuthTokenManager#refreshSession}.
 */
public final class StepHContinuation extends ContinuationImpl {

    // Suspension state
    public Object result;
    public int label;
    public final OAuthTokenManager owner;
    /**
     * tokens and authorized are carried on this continuation; nothing in this class assigns or
     * reads them.
     */
    public UserTokens tokens;
    public Authorized authorized;

    public StepHContinuation(OAuthTokenManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshSession(this);
    }
}
