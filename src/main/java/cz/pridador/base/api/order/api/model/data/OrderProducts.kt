/*
 * Wraps the entry points of the purchased-products section as AppActions converted from the
 * response.
 */
package cz.pridador.base.api.order.api.model.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.api.order.api.model.response.OrderProducts as OrderProductsResponse

data class OrderProducts(
    val orderProductAction: AppAction,
    val orderProductSearchAction: AppAction,
    val oblaVelPromoBanner: AppAction?,
) {
    /**
     * Both main actions are required and always converted; only the promo banner is optional and
     * stays null when the response omits it.
     */
    constructor(response: OrderProductsResponse) : this(
        orderProductAction = response.purchasedCommodities.toAppAction(),
        orderProductSearchAction = response.orderSearch.toAppAction(),
        oblaVelPromoBanner = response.alzaPremiumPromoBanner?.toAppAction()
    )
}
