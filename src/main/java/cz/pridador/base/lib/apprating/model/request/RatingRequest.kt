/*
 * Serializable request body holding rating text, an optional email and an info string.
 */
package cz.pridador.base.lib.apprating.model.request

import kotlinx.serialization.Serializable

@Serializable
data class RatingRequest(
    val text: String,
    val email: String?,
    val info: String
)
