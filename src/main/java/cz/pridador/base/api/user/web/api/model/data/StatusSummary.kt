/*
 * Maps a status summary response into the data model: the descriptor goes through
 * Descriptor.toData and the optional orders info is wrapped in OrderStatusInfo.
 */
package cz.pridador.base.api.user.web.api.model.data

import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity

class StatusSummary(
    override val self: Descriptor,
    val basketProductsCount: Int,
    val notificationsCount: Int?,
    val ordersStatusInfo: OrderStatusInfo?
) : SelfEntity {
    /**
     * A null ordersStatusInfo stays null, and notificationsCount passes through unchanged, null
     * included.
     */
    constructor(response: cz.pridador.base.api.user.web.api.model.response.StatusSummary) : this(
        self = Descriptor.toData(response.self),
        basketProductsCount = response.basketProductsCount,
        notificationsCount = response.notificationsCount,
        ordersStatusInfo = response.ordersStatusInfo?.let { OrderStatusInfo(it) }
    )
}
