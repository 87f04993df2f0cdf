/*
 * Plain immutable holder of localized texts, a list of order products, an optional price string
 * and boolean visibility flags for the logo, refund info and items.
 */
package cz.pridador.base.lib.order.model.data.order.action

import cz.pridador.base.api.order.api.model.data.item.OrderDetailProduct
import app.resource.LocalizedText

data class ScoringFailedInfo(
    val logoVisible: Boolean,
    val title: LocalizedText,
    val description: LocalizedText,
    val content: LocalizedText,
    val orderItems: List<OrderDetailProduct>,
    val refundInfoVisible: Boolean,
    val itemsVisible: Boolean,
    val price: String?
)
