/*
 * Holds encrypted card number, expiry month, expiry year and security code, each nullable.
 */
package cz.pridador.base.lib.paymentcard.model.data

data class EncryptedCard(
    val encryptedCardNumber: String?,
    val encryptedExpiryMonth: String?,
    val encryptedExpiryYear: String?,
    val encryptedSecurityCode: String?
)
