/*
 * Serializable response with a nullable error code, and a constant for the two-factor error value.
 */
package cz.pridador.base.api.net.api.model.response

import kotlinx.serialization.Serializable

@Serializable
class ApiResponse(
    val errorCode: String?,
) {
    companion object {
        const val TWO_FACTOR_ERROR = "identityTwoFactorAuthentication"
    }
}
