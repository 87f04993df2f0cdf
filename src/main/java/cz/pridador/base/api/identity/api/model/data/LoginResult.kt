/*
 * Holds a login outcome as a nullable authorization response and a nullable authorization
 * exception.
 */
package cz.pridador.base.api.identity.api.model.data

import net.openid.appauth.AuthorizationException

import net.openid.appauth.AuthorizationResponse

data class LoginResult(
    val response: AuthorizationResponse?,
    val exception: AuthorizationException?,
)
