/*
 * Serializable response carrying one required message string; decoding fails if it is missing.
 */
package cz.pridador.base.lib.order.model.response.order

import kotlinx.serialization.Serializable

@Serializable
data class AnonymousOrderHashResult(
    val message: String,
)
