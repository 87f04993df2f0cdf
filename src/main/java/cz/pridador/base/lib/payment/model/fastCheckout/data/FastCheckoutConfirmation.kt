/*
 * Turns a fast checkout confirmation response into a data model. The order number and the three
 * price totals are kept as they are, and the next action is converted with toAppAction.
 */
package cz.pridador.base.lib.payment.model.fastCheckout.data

import cz.pridador.base.lib.payment.model.fastCheckout.response.FastCheckoutConfirmation as FastCheckoutConfirmationResponse
import cz.pridador.base.utils.action.model.data.AppAction

import appaction.toAppAction

data class FastCheckoutConfirmation(
    val orderNumber: String,
    val totalDeliveryPrice: Double,
    val totalPriceWithVat: Double,
    val totalVatPrice: Double,
    val nextAction: AppAction,
) {
    /**
     * Every field except nextAction is taken directly from the response.
     */
    constructor(response: FastCheckoutConfirmationResponse) : this(
        orderNumber = response.orderNumber,
        totalDeliveryPrice = response.totalDeliveryPrice,
        totalPriceWithVat = response.totalPriceWithVat,
        totalVatPrice = response.totalVatPrice,
        nextAction = response.nextAction.toAppAction(),
    )
}
