package cz.pridador.base.lib.paymentcard.model.data

import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState

/**
 * The new payment card form: the three typed fields with their validation states, and the card
 * type estimated from the number (null while unknown). Starts empty and idle.
 */
data class PaymentCardForm(
    val cardNumber: FormFieldState = FormFieldState(value = ""),
    val expiryDate: FormFieldState = FormFieldState(value = ""),
    val securityCode: FormFieldState = FormFieldState(value = ""),
    val cardType: CardType? = null,
)
