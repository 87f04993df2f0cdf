/*
 * An immutable pairing of an order id and a part number with a localized title and message.
 */
package app.order.payment

import app.resource.LocalizedText

data class PaymentFailedData(
    val orderId: String,
    val partNumber: String,
    val title: LocalizedText,
    val message: LocalizedText,
)
