/*
 * Kotlinx-serializable record of an order update, holding the order id and created text plus an
 * optional severity, message and redirect action.
 */
package cz.pridador.base.api.order.api.model.data

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
public data class OrderUpdatedEvent(
    val orderId: String,
    val created: String,
    val severity: Int?,
    val message: String?,
    val redirectAction: AppAction?,
)
