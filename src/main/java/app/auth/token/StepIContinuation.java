/*
 * Resumes OAuthTokenManager.requestTokens. It stores the delivered result, ORs the sign bit into
 * label so that its lower bits still hold the step, and calls requestTokens with three nulls and
 * this object.
 */
package app.auth.token;

import net.openid.appauth.AuthorizationServiceConfiguration;
import cz.pridador.base.lib.identity.model.auth.data.TokenRequestResult;
import cz.pridador.base.lib.identity.model.auth.request.TokenRequest;
import cz.pridador.base.lib.identity.model.auth.response.TokenResponse;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link OAuthTokenManager#requestTokens}.
 */
public final class StepIContinuation extends ContinuationImpl {

    // Suspension state
    public Object result;
    public int label;
    public final OAuthTokenManager owner;
    /**
     * The configuration, redirect URI, client id, request, error and response fields are carried
     * on this object for requestTokens; this class itself never sets or reads them.
     */
    public AuthorizationServiceConfiguration serviceConfiguration;
    public String redirectUri;
    public String clientId;
    public TokenRequest tokenRequest;
    public TokenRequestResult.Error error;
    public TokenResponse tokenResponse;

    public StepIContinuation(OAuthTokenManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestTokens(null, null, null, this);
    }
}
