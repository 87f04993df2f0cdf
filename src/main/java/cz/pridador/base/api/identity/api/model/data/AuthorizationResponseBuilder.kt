@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.api.identity.api.model.data

import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse

/**
 * Builds a response that holds only the originating request. Every other field is null.
 */
class AuthorizationResponseBuilder(authorizationRequest: AuthorizationRequest) {
    private val builder: AuthorizationResponse.Builder = AuthorizationResponse.Builder(authorizationRequest)

    // The library builder starts with empty additional parameters and wraps them read-only, so
    // the response cannot be changed through that map.
    fun build(): AuthorizationResponse = builder.build()
}
