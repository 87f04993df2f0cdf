/*
 * Prepares a logout request from a service configuration, an ID token and a logout redirect URI,
 * filling the AppAuth end-session builder once at construction. The redirect string is parsed
 * first, so a bad URI fails before the ID token is checked. build reads the builder's fields
 * straight into the EndSessionRequest constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.api.identity.api.model.data

import oauthutil.ParameterUtils
import net.openid.appauth.Preconditions
import oauthutil.StateGenerator
import oauthutil.UriUtils

import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.EndSessionRequest

class EndSessionRequestBuilder(
    serviceConfiguration: AuthorizationServiceConfiguration,
    idToken: String,
    logoutRedirectUri: String,
) {
    private val builder: EndSessionRequest.Builder =
        UriUtils.parse(ParameterUtils.requireUriString(logoutRedirectUri)).let { uri ->
            EndSessionRequest.Builder().apply {
                configuration = serviceConfiguration
                Preconditions.checkNotEmpty(idToken, "idToken cannot be null or empty")
                this.idToken = idToken
                redirectUri = uri
                // State is generated once per builder instance, so repeated build calls share the
                // same state.
                val generatedState = StateGenerator.generate()
                Preconditions.checkNotEmpty(generatedState, "state cannot be null or empty")
                state = generatedState
            }
        }

    fun build(): EndSessionRequest = with(builder) {
        EndSessionRequest(
            redirectUri,
            idToken,
            state,
            configuration,
        )
    }
}
