/*
 * Fills an AppAuth token response builder for a given token request, and build passes the
 * builder's fields straight to the TokenResponse constructor. This class never sets expiry, scope
 * or additional parameters, so those keep whatever the library builder holds initially.
 */
package cz.pridador.base.api.identity.api.model.data

import net.openid.appauth.Preconditions

import net.openid.appauth.TokenRequest
import cz.pridador.base.api.identity.api.model.data.TokenResponse

class TokenResponseBuilder(tokenRequest: TokenRequest) {
    private val builder: TokenResponse.Builder = TokenResponse.Builder(tokenRequest)

    fun build(): TokenResponse = with(builder) {
        TokenResponse(
            request,
            tokenType,
            accessToken,
            expiresAt,
            idToken,
            refreshToken,
            scope,
            additionalParameters,
        )
    }

    /**
     * Like the other three setters, this accepts null to clear the field but rejects an empty
     * string, so a token is either absent or non-empty.
     */
    fun setAccessToken(accessToken: String?) =
        apply {
            if (accessToken != null) Preconditions.checkNotEmpty(accessToken, "access token cannot be empty if specified")
            builder.accessToken = accessToken
        }

    fun setIdToken(idToken: String?) =
        apply {
            if (idToken != null) Preconditions.checkNotEmpty(idToken, "id token must not be empty if defined")
            builder.idToken = idToken
        }

    fun setRefreshToken(refreshToken: String?) =
        apply {
            if (refreshToken != null) Preconditions.checkNotEmpty(refreshToken, "refresh token must not be empty if defined")
            builder.refreshToken = refreshToken
        }

    fun setTokenType(tokenType: String?) =
        apply {
            if (tokenType != null) {
                Preconditions.checkNotEmpty(tokenType, "token type must not be empty if defined")
            }
            builder.tokenType = tokenType
        }
}
