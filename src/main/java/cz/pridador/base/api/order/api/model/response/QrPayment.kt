/*
 * Serializable QR payment entry, where paymentDate is the only field that may be null.
 */
package cz.pridador.base.api.order.api.model.response

import kotlinx.serialization.Serializable

@Serializable
class QrPayment(
    val paymentAccounts: List<PaymentAccount>,
    val variableSymbol: String,
    val priceFormatted: String,
    val paymentDate: String?,
)
