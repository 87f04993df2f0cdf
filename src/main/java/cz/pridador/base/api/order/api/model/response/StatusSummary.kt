/*
 * Serializable status summary as received, where the notification count and order status block may
 * be absent and the data-layer constructor keeps them null.
 */
package cz.pridador.base.api.order.api.model.response

import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

@Serializable
class StatusSummary(
    override val self: Descriptor,
    val basketProductsCount: Int,
    val notificationsCount: Int?,
    val ordersStatusInfo: OrderStatusInfo?
): SelfEntity
