/*
 * A serializable order line item that can be built from either of two response item types.
 */
package cz.pridador.base.api.order.api.model.data

import cz.pridador.base.api.order.api.model.response.OrderDetailPreviewItem
import kotlinx.serialization.Serializable

@Serializable
data class OrderItem(
    val name: String,
    val imgUrl: String?,
    val count: Float,
    val status: String? = null,
    val groupingPriority: Int? = null
) {
    /**
     * Renames commodityName and imageUrl to name and imgUrl and copies the other fields unchanged.
     */
    constructor(orderItem: cz.pridador.base.api.order.api.model.response.OrderItem) : this(
        name = orderItem.commodityName,
        imgUrl = orderItem.imageUrl,
        count = orderItem.count,
        status = orderItem.status,
        groupingPriority = orderItem.groupingPriority
    )

    /**
     * The preview item gives no status or grouping priority, so both keep their null defaults.
     */
    constructor(orderItem: OrderDetailPreviewItem) : this(
        name = orderItem.commodityName,
        imgUrl = orderItem.imageUrl,
        count = orderItem.count
    )
}
