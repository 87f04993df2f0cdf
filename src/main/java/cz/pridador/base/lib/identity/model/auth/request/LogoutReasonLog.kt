/*
 * Carries a logout reason, its note, tokens and numeric identifiers in one serializable record.
 */
package cz.pridador.base.lib.identity.model.auth.request

import kotlinx.serialization.Serializable

/**
 * This is a plain class, not a data class, so it has no value-based equals or copy.
 */
@Serializable
class LogoutReasonLog(
    val reason: Int,
    val note: String,
    val accessToken: String,
    val refreshToken: String,
    val userId: String,
    val platform: Int,
    val application: Int
)
