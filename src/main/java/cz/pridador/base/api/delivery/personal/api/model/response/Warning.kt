/*
 * Warning as deserialized by kotlinx.serialization, with the reason still a raw integer.
 */
package cz.pridador.base.api.delivery.personal.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Warning(
    val warning: String,
    val warningLabel: String,
    val warningReason: Int
)
