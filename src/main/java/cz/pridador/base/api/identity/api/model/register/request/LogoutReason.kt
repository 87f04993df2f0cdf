/*
 * Serializable logout payload; the reason field takes a Reason.type value.
 */
package cz.pridador.base.api.identity.api.model.register.request

import kotlinx.serialization.Serializable

@Serializable
data class LogoutReason(val reason: Int, val note: String, val accessToken: String, val refreshToken: String, val userId: String, val platform: Int, val application: Int) {
    /**
     * type is the code sent in reason: OTHER is -1, the others run 1 to 5, and no constant uses 0.
     */
    enum class Reason(val type: Int) {
        OTHER(-1),
        CLIENT_LOGOUT(1),
        SERVER_UNAVAILABLE(2),
        REFRESH_TOKEN_FAILURE(3),
        TIME_OUT(4),
        NETWORK_CONNECTION_LOST(5)
    }
}
