/*
 * Flattens the cart content response into cart data: a missing delivery list becomes empty and
 * null delivery names are dropped.
 */
package cz.pridador.base.cart.content.model.data

import cz.pridador.base.lib.cart.common.model.data.PaymentInfo

public data class CartContentInfo(
    val deliveryNames: List<String>,
    val paymentInfo: PaymentInfo?,
    val pricePayAmt: Float,
    val orderId: Int,
) {
    /**
     * paymentInfo stays null when the response has none.
     */
    public constructor(response: cz.pridador.base.cart.content.model.response.CartContentInfo) : this(
        deliveryNames = response.deliveriesInfo?.mapNotNull { it.deliveryName } ?: emptyList(),
        paymentInfo = response.paymentInfo?.let { PaymentInfo(it) },
        pricePayAmt = response.pricePayAmt,
        orderId = response.orderId,
    )
}
