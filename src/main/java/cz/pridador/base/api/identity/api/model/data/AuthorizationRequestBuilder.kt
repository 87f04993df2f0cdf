/*
 * Wraps the AppAuth authorization request builder so that additional parameters, prompt and scope
 * are set through chained setters, each returning this wrapper, before build is called. The client
 * ID, response type, service configuration and redirect URI are fixed at construction. The
 * redirect string passes through ParameterUtils.requireUriString and UriUtils.parse before the
 * library builder is created.
 */
package cz.pridador.base.api.identity.api.model.data

import oauthconfig.OAuthConfigurationProvider

import android.text.TextUtils

import oauthutil.CollectionUtils
import oauthutil.ParameterUtils
import net.openid.appauth.Preconditions
import oauthutil.UriUtils

import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationServiceConfiguration

class AuthorizationRequestBuilder(
    oAuthConfigurationProvider: OAuthConfigurationProvider,
    serviceConfiguration: AuthorizationServiceConfiguration,
    clientId: String,
    responseType: String,
    loginRedirectUri: String,
) {
    private val builder = AuthorizationRequest.Builder(
        UriUtils.parse(ParameterUtils.requireUriString(loginRedirectUri)),
        clientId,
        responseType,
        serviceConfiguration,
    )

    fun build(): AuthorizationRequest = builder.build()

    fun setAdditionalParameters(params: Map<String, String>) =
        apply {
            builder.additionalParameters =
                ParameterUtils.checkAdditionalParameters(params, AuthorizationRequest.RESERVED_PARAMETERS)
        }

    fun setPrompt(prompt: String) =
        apply {
            Preconditions.checkNotEmpty(prompt, "prompt must be null or non-empty")
            builder.prompt = prompt
        }

    fun setScope(scope: String) =
        apply {
            // An empty scope clears the field to null. Otherwise "openid  profile " splits on runs
            // of spaces into openid, profile and a trailing empty piece, and that empty piece is
            // dropped before joining.
            if (TextUtils.isEmpty(scope)) {
                builder.scope = null
            } else {
                // Scopes are separated by one or more spaces
                builder.scope = CollectionUtils.join(scope.split(" +".toRegex()).dropLastWhile { it.isEmpty() })
            }
        }
}
