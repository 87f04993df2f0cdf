/*
 * Common view of a payment's outcome; every field except the delivery-inclusive price may be null.
 */
package cz.pridador.base.lib.payment.model.general

import cz.pridador.base.utils.action.model.data.AppAction

interface PaymentResult {
    val nextAction: AppAction?

    val orderNumber: String?

    val priceIncludingDelivery: Float

    val urlNext: String?
}
