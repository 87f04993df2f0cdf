/*
 * Turns one locker order response into its data model, converting the checkout click into an app
 * action and each response item into an item model.
 */
package cz.pridador.base.lib.order.checkout.locker.model.data

import appaction.toAppAction
import cz.pridador.base.lib.order.checkout.locker.model.response.ValroTecOrder as ValroTecOrderResponse
import cz.pridador.base.utils.action.model.data.AppAction

data class ValroTecOrder(
    val orderName: String,
    val status: String,
    val statusDescription: String,
    val checkoutAction: AppAction,
    val items: List<ValroTecOrderItem>,
) {
    /**
     * Items are mapped one by one in response order, so an empty response list gives an empty
     * items list.
     */
    constructor(orderResponse: ValroTecOrderResponse) : this(
        orderName = orderResponse.orderName,
        status = orderResponse.status,
        statusDescription = orderResponse.statusDescription,
        checkoutAction = orderResponse.onCheckoutClick.toAppAction(),
        items = orderResponse.items.map { item -> ValroTecOrderItem(item) },
    )
}
