/*
 * Groups an order ID with optional text prices, a user, and a localized result title and message.
 */
package cz.pridador.base.lib.payment.model.afterorder.data

import app.resource.LocalizedText

data class PaymentHeader(
    val orderId: String,
    val originalPrice: String?,
    val priceToPay: String?,
    val user: String?,
    val resultTitle: LocalizedText?,
    val resultMessage: LocalizedText?
)
