/*
 * Carries user tokens, the AuthState and an optional AuthorizationException as one result; the
 * exception defaults to null.
 */
package cz.pridador.base.api.identity.api.model.data

import cz.pridador.base.api.user.common.api.model.UserTokens

import net.openid.appauth.AuthorizationException

import net.openid.appauth.AuthState

data class AuthTokenResult(
    val authToken: UserTokens?,
    val authState: AuthState?,
    val authException: AuthorizationException? = null
)
