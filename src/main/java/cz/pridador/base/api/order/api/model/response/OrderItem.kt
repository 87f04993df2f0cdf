/*
 * Serializable order line with commodity identity, quantity, grouping priority and a free-form
 * status string.
 */
package cz.pridador.base.api.order.api.model.response

import kotlinx.serialization.Serializable

/**
 * Being a data class, equality and copy cover all seven fields.
 */
@Serializable
data class OrderItem(
    val commodityId: Int?,
    val commodityUrl: String?,
    val commodityName: String,
    val imageUrl: String?,
    val count: Float,
    val groupingPriority: Int?,
    val status: String?
)
