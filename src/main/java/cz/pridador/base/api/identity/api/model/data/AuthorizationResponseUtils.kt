/*
 * Turns a completed authorization response into the token request that exchanges its code. The
 * request reuses the configuration, client ID, redirect URI, code verifier and nonce of the
 * original authorization request. The grant type is always authorization_code, and scope and
 * refresh token are passed as null. The additional parameters are an empty map wrapped read-only.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.api.identity.api.model.data

import android.text.TextUtils

import oauthutil.ParameterUtils
import net.openid.appauth.Preconditions

import java.util.Collections

import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.CodeVerifierUtil
import net.openid.appauth.TokenRequest

object AuthorizationResponseUtils {
    fun createTokenExchangeRequest(response: AuthorizationResponse): TokenRequest {
        val additionalExchangeParameters = Collections.emptyMap<String, String>()
        Preconditions.checkNotNull(additionalExchangeParameters, "additionalExchangeParameters cannot be null")
        // A response without an authorization code cannot be exchanged, so this throws
        // IllegalStateException before the original request's fields are read.
        val authorizationCode = checkNotNull(response.authorizationCode) {
            "authorizationCode not available for exchange request"
        }

        val request = response.request
        val configuration = request.configuration
        val clientId = request.clientId
        Preconditions.checkNotEmpty(clientId, "clientId cannot be null or empty")
        Preconditions.checkNotEmpty("authorization_code", "grantType cannot be null or empty")
        val redirectUri = request.redirectUri
        // The scheme is checked only when a redirect URI exists. A missing URI passes here and is
        // rejected at the null check just before the request is built.
        if (redirectUri != null) {
            Preconditions.checkNotNull(redirectUri.scheme, "redirectUri must have a scheme")
        }
        val codeVerifier = request.codeVerifier
        if (codeVerifier != null) {
            CodeVerifierUtil.checkCodeVerifier(codeVerifier)
        }
        Preconditions.checkNullOrNotEmpty(authorizationCode, "authorization code must not be empty")
        val additionalParameters =
            ParameterUtils.checkAdditionalParameters(additionalExchangeParameters, TokenRequest.RESERVED_PARAMETERS)
        val nonce = request.nonce
        // An empty nonce is passed as null, so the token request carries either a non-empty nonce
        // or none.
        val checkedNonce = if (TextUtils.isEmpty(nonce)) null else nonce
        checkNotNull(redirectUri) {
            "no redirect URI specified on token request for code exchange"
        }

        return TokenRequest(
            configuration,
            clientId,
            checkedNonce,
            "authorization_code",
            redirectUri,
            null,
            authorizationCode,
            null,
            codeVerifier,
            Collections.unmodifiableMap(additionalParameters),
        )
    }
}
