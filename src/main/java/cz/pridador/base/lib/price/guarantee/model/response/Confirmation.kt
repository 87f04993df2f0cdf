/*
 * A serializable title and description pair; decoding requires both fields.
 */
package cz.pridador.base.lib.price.guarantee.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Confirmation(
    val title: String,
    val description: String,
)
