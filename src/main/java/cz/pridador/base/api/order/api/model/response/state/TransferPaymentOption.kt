/*
 * Serializable, all-nullable bank-transfer payment details: account and bank code, IBAN, SWIFT, QR
 * image URL and SPAYD payload.
 */
package cz.pridador.base.api.order.api.model.response.state

import kotlinx.serialization.Serializable

@Serializable
data class TransferPaymentOption(
    val bankName: String?,
    val accountNumber: String?,
    val bankCode: String?,
    val qrPaymentImageUrl: String?,
    val spaydPayload: String?,
    val iban: String?,
    val swift: String?,
)
