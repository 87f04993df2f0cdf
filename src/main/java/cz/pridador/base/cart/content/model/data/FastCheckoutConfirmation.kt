/*
 * Turns a fast-checkout response into an app-side confirmation, copying order number and price
 * totals and converting the next action.
 */
package cz.pridador.base.cart.content.model.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction

data class FastCheckoutConfirmation(
    val orderNumber: String,
    val totalDeliveryPrice: Double,
    val totalPriceWithVat: Double,
    val totalVatPrice: Double,
    val nextAction: AppAction,
) {
    /**
     * The response type is fully qualified because it shares this class's simple name; nextAction
     * goes through toAppAction, while every other field is copied directly.
     */
    constructor(response: cz.pridador.base.cart.content.model.response.FastCheckoutConfirmation) : this(
        orderNumber = response.orderNumber,
        totalDeliveryPrice = response.totalDeliveryPrice,
        totalPriceWithVat = response.totalPriceWithVat,
        totalVatPrice = response.totalVatPrice,
        nextAction = response.nextAction.toAppAction()
    )
}
