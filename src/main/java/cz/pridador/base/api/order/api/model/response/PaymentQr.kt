/*
 * Serializable response wrapper carrying a list of QR payment entries.
 */
package cz.pridador.base.api.order.api.model.response

import kotlinx.serialization.Serializable

@Serializable
class PaymentQr(
    val qrPayments: List<QrPayment>,
)
