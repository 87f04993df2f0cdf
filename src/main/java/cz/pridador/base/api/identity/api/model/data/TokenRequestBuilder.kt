/*
 * Collects token-request fields through chained setters on the AppAuth token request builder,
 * checking each value as it is set. build then checks that the fields required by the grant type
 * are present and constructs the TokenRequest directly from the builder's fields. Setters can be
 * called in any order because the checks across fields run only in build. The grant type is never
 * inferred, so it must be set explicitly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.api.identity.api.model.data

import android.text.TextUtils

import oauthutil.CollectionUtils
import oauthutil.ParameterUtils
import net.openid.appauth.Preconditions
import oauthutil.UriUtils

import java.util.Collections

import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest

class TokenRequestBuilder(configuration: AuthorizationServiceConfiguration, clientId: String) {
    private val builder: TokenRequest.Builder = TokenRequest.Builder(configuration, clientId)

    fun build(): TokenRequest = with(builder) {
        // Without setGrantType this throws IllegalStateException. Grant types other than
        // authorization_code and refresh_token pass the next checks without any further field.
        checkNotNull(grantType) {
            "grant type not specified and cannot be inferred"
        }

        if ("authorization_code" == grantType) {
            Preconditions.checkNotNull(
                authorizationCode,
                "authorization code must be specified for grant_type = authorization_code",
            )
        }
        if ("refresh_token" == grantType) {
            Preconditions.checkNotNull(
                refreshToken,
                "refresh token must be specified for grant_type = refresh_token",
            )
        }
        // For authorization_code, both setAuthorizationCode and setRedirectUri must have been
        // called, so a code set without a redirect URI fails here.
        check(
            !(grantType == "authorization_code" && redirectUri == null),
        ) {
            "no redirect URI specified on token request for code exchange"
        }
        // Nonce and code verifier are always passed as null.
        // Additional parameters are wrapped read-only.
        TokenRequest(
            configuration,
            clientId,
            null,
            grantType,
            redirectUri,
            scope,
            authorizationCode,
            refreshToken,
            null,
            Collections.unmodifiableMap(additionalParameters),
        )
    }

    fun setAdditionalParameters(additionalParameters: Map<String, String>) =
        apply {
            builder.additionalParameters =
                ParameterUtils.checkAdditionalParameters(additionalParameters, TokenRequest.RESERVED_PARAMETERS)
        }

    fun setAuthorizationCode(authorizationCode: String) =
        apply {
            // The library setter rejects an empty code.
            builder.setAuthorizationCode(authorizationCode)
        }

    fun setGrantType(grantType: String) =
        apply {
            Preconditions.checkNotEmpty(grantType, "grantType cannot be null or empty")
            builder.grantType = grantType
        }

    fun setRedirectUri(redirectUri: String) =
        apply {
            // The string is checked and parsed, and a URI without a scheme is rejected here rather
            // than later in build.
            val uri = UriUtils.parse(ParameterUtils.requireUriString(redirectUri))
            Preconditions.checkNotNull(uri.scheme, "redirectUri must have a scheme")
            builder.redirectUri = uri
        }

    fun setRefreshToken(refreshToken: String) =
        apply {
            // The library setter rejects an empty token.
            builder.setRefreshToken(refreshToken)
        }

    fun setScope(scope: String) =
        apply {
            // The splitting matches the authorization request: an empty string clears the scope to
            // null, and "a  b " becomes the list a, b before joining.
            if (TextUtils.isEmpty(scope)) {
                builder.scope = null
            } else {
                // Scopes are separated by one or more spaces
                builder.scope = CollectionUtils.join(scope.split(" +".toRegex()).dropLastWhile { it.isEmpty() })
            }
        }
}
