/*
 * Pairs an AppAuth authorization response with its exception; either may be null.
 */
package cz.pridador.base.lib.identity.model.login.data

import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse

data class LoginResult(
    val response: AuthorizationResponse?,
    val exception: AuthorizationException?
)
