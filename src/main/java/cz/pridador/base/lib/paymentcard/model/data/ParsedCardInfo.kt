/*
 * Holds a card's number, expiry date and security code as non-null strings.
 */
package cz.pridador.base.lib.paymentcard.model.data

data class ParsedCardInfo(
    val number: String,
    val expiryDate: String,
    val securityCode: String
)
