/*
 * Builds AppAuth AuthState objects: an empty one, one seeded from an authorization response and
 * error, or one that then takes in a token response.
 */
package cz.pridador.base.api.identity.api.model.data

import net.openid.appauth.AuthorizationException

import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthState
import net.openid.appauth.TokenResponse

object AuthStateFactory {

    fun create(): AuthState = AuthState()

    fun create(
        response: AuthorizationResponse,
        authorizationException: AuthorizationException?
    ): AuthState = AuthState(response, authorizationException)

    fun create(
        response: AuthorizationResponse,
        tokenResponse: TokenResponse,
        authorizationException: AuthorizationException?
    ): AuthState {
        // The state starts with no error, and update then applies the token response and the error
        // together, so the exception is recorded through update and not through the constructor.
        val authState = AuthState(response, null)
        authState.update(tokenResponse, authorizationException)
        return authState
    }
}
