/*
 * Carries the outcome of an AppAuth token step as user tokens, an AuthState, and an optional
 * error.
 */
package cz.pridador.base.lib.identity.model.login.data

import cz.pridador.base.api.user.common.api.model.UserTokens
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException

data class AuthTokenResult(
    val authToken: UserTokens?,
    val authState: AuthState?,
    val authException: AuthorizationException? = null
)
