/*
 * App-side status summary built from the serialized response, with the descriptor and order counts
 * turned into data-layer types.
 */
package cz.pridador.base.api.order.api.model.data

import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity

class StatusSummary(
    override val self: Descriptor,
    val basketProductsCount: Int,
    val notificationsCount: Int?,
    val ordersStatusInfo: OrderStatusInfo?
) : SelfEntity {
    constructor(response: cz.pridador.base.api.order.api.model.response.StatusSummary) : this(
        self = Descriptor.toData(response.self),
        basketProductsCount = response.basketProductsCount,
        notificationsCount = response.notificationsCount,
        ordersStatusInfo = response.ordersStatusInfo?.let { OrderStatusInfo(it) }
    )
}
