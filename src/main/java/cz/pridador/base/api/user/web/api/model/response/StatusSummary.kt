/*
 * Serializable status snapshot that implements SelfEntity through its self descriptor, with a
 * required basket product count and a nullable notification count and order status info.
 */
package cz.pridador.base.api.user.web.api.model.response

import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

@Serializable
class StatusSummary(
    override val self: Descriptor,
    val basketProductsCount: Int,
    val notificationsCount: Int?,
    val ordersStatusInfo: OrderStatusInfo?,
) : SelfEntity
