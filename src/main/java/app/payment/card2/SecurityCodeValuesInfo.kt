/*
 * Groups the labels, card number, expiry date and card type for a security-code prompt into one
 * immutable value.
 */
package app.payment.card2

import app.resource.LocalizedText
import app.resource.TextStringResource
import cz.pridador.base.lib.paymentcard.model.data.CardType

/**
 * cardType is nullable, so consumers must handle a missing card type.
 */
data class SecurityCodeValuesInfo(
    val title: LocalizedText,
    val cardNumberLabel: LocalizedText,
    val cardNumber: TextStringResource,
    val cardType: CardType?,
    val expiryDateLabel: LocalizedText,
    val expiryDate: LocalizedText,
    val securityCodeLabel: LocalizedText,
    val actionLabel: LocalizedText,
)
