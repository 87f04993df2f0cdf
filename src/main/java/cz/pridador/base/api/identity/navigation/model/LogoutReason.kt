package cz.pridador.base.api.identity.navigation.model

import kotlinx.serialization.Serializable

/**
 * Why a logout was started. The forced reasons log out locally even when the server step is
 * cancelled; FORCED_WITH_ID_TOKEN_IGNORE also skips the server call. LogoutCommand passes the
 * ordinal to LogoutActivity.
 */
@Serializable
enum class LogoutReason {
    CLIENT_LOGOUT,
    FORCED_AFTER_PASSWORD_CHANGE,
    FORCED_OTHER,
    FORCED_WITH_ID_TOKEN_IGNORE,
}
