@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.api.identity.api.model.data

import java.util.Collections

import java.util.LinkedHashMap

import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse

/**
 * Builds a response that holds only the originating request. Every other field is null.
 */
class AuthorizationResponseBuilder(authorizationRequest: AuthorizationRequest) {
    private val builder: AuthorizationResponse.Builder = AuthorizationResponse.Builder().apply {
        request = authorizationRequest
        additionalParameters = LinkedHashMap()
    }

    fun build(): AuthorizationResponse = with(builder) {
        // Additional parameters start empty and are wrapped read-only, so the response cannot be
        // changed through that map.
        AuthorizationResponse(
            request,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            Collections.unmodifiableMap(additionalParameters),
        )
    }
}
