/*
 * Serializable milestone: a text plus its creation date kept as a string.
 */
package cz.pridador.base.api.order.api.model.response

import kotlinx.serialization.Serializable

@Serializable
class OrderPartMilestone(
    val text: String,
    val createdDate: String
)
