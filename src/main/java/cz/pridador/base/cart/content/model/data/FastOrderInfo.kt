/*
 * Delivery name and payment info for a fast order, both required.
 */
package cz.pridador.base.cart.content.model.data

import cz.pridador.base.lib.cart.common.model.data.PaymentInfo

public class FastOrderInfo(
    public val deliveryName: String,
    public val paymentInfo: PaymentInfo,
)
