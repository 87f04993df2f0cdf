/*
 * Carries the result of sending an order, built from the response type with price, VAT, delivery
 * price and order number copied as they are.
 */
package cz.pridador.base.lib.cart.common.model.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction

class SendOrderCompletion(
        val gaPrice: Double,
        val gaVat: Double,
        val gaDeliveryPrice: Double,
        val orderNumber: String?,
        val next: AppAction?,
) {
        /**
         * A null next stays null; only a present value goes through toAppAction.
         */
        constructor(response: cz.pridador.base.lib.cart.common.model.response.SendOrderCompletion) : this(
                gaPrice = response.gaPrice,
                gaVat = response.gaVat,
                gaDeliveryPrice = response.gaDeliveryPrice,
                orderNumber = response.orderNumber,
                next = response.next?.toAppAction(),
        )
}
