/*
 * Models one archived order: its items, price, documents and an app action that opens the order
 * detail.
 */
package cz.pridador.base.api.order.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

/**
 * Price and creation time stay plain strings, and state and documents may be null.
 */
@Serializable
data class ArchiveOrder(
    override val self: Descriptor,
    val items: List<OrderItem>,
    val totalPrice: String,
    val state: String?,
    val documents: List<Document>?,
    val onOrderDetailClick: AppAction,
    val orderId: String,
    val orderName: String,
    val created: String
): SelfEntity
