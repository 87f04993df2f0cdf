/*
 * A redirect state that resumes login from an authorization-code URI result. The flow collector
 * passes its request and the parsed URI to the callback handler.
 */
package app.auth

import app.marker3.Tagged
import cz.pridador.base.lib.identity.model.auth.request.AuthorizationRequest
import cz.pridador.base.utils.navigation.model.data.RedirectParams

data class DeferredAuthorizationCode(
    val authorizationRequest: AuthorizationRequest,
    val authorizationCodeUriResult: Tagged,
    val switchAccount: Boolean,
    val redirect: RedirectParams?,
    val isCancellable: Boolean
) : RedirectState() {
    override fun isRedirectEnabled(): Boolean = switchAccount

    override fun getRedirectParams(): RedirectParams? = redirect

    /**
     * Cancellability also serves as the redirect-required flag.
     */
    override fun isRedirectRequired(): Boolean = isCancellable
}
