/*
 * Carries rating text, a nullable email and info, encodable with kotlinx.serialization.
 */
package cz.pridador.base.lib.setup.model.request

import kotlinx.serialization.Serializable

@Serializable
data class RatingRequest(
    val text: String,
    val email: String?,
    val info: String
)
