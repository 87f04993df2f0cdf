/*
 * Groups optional order, payment, card and price values into one kotlinx-serializable request
 * object.
 */
package cz.pridador.base.lib.paymentcard.model.request

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON missing any key still decodes, and with the default
 * Json settings, properties left at null are omitted when encoding.
 */
@Serializable
class CostEstimate(
    val orderId: Int? = null,
    val paymentId: Int? = null,
    val cardType: String? = null,
    val masterOrderId: Int? = null,
    val invoiceId: String? = null,
    val afterOrderPaymentId: Int? = null,
    val cardId: Int? = null,
    val encryptedCard: String? = null,
    val isAfterOrder: Boolean? = null,
    val priceToPay: Float? = null,
    val deliveryPaymentPrice: Float? = null,
    val priceWithText: Boolean? = null,
    val paymentReference: String? = null,
)
