/*
 * Exposes the access token, refresh token and token type of a TokenResponse as nullable strings.
 */
package cz.pridador.base.api.identity.api.model.data

import net.openid.appauth.TokenResponse

fun TokenResponse.retrieveAccessToken(): String? {
    return accessToken
}

fun TokenResponse.retrieveRefreshToken(): String? {
    return refreshToken
}

fun TokenResponse.retrieveTokenType(): String? {
    return tokenType
}
