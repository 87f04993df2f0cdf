/*
 * Turns card-form intents into per-field validation results. A whole-form intent yields three
 * emissions, in the order number, expiry date, security code. Each single-field intent yields one
 * emission, and any other value yields nothing. Each check builds a validation state and passes
 * the raw text, that state and a flag to the matching injected handler. The handler's return value
 * is what gets emitted. The flag is true only when the field has just become valid compared with
 * the previous form.
 */
package app.payment2

import additionalservices.view.ComposeLambda
import app.expiry.ValidationResult
import app.mvi.Transformer
import app.payment.card.CardFieldErrors
import app.payment.card.CardPaymentStrings
import app.payment.flow.PaymentCardFormContent
import app.util.validatePhoneNumber
import cz.pridador.base.lib.paymentcard.model.data.CardType
import cz.pridador.base.lib.paymentcard.model.data.PaymentCardForm
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FormValidator(
    private val cardNumberHandler: ComposeLambda,
    private val expiryDateHandler: PaymentCardFormContent,
    private val securityCodeHandler: PaymentCardFormContent
) : Transformer {

    /**
     * The number is judged by validatePhoneNumber, and only a VALID result maps to
     * ValidationState.Valid.
     */
    private fun validateCardNumberAndType(
        prevForm: PaymentCardForm,
        languageArgument: String
    ): Any? {
        val cardNumberValidation = validatePhoneNumber(languageArgument)

        val cardType =
            when (cardNumberValidation) {
                ValidationResult.VALID -> {
                    ValidationState.Valid
                }
                else -> {
                    // An empty field stays Idle, so no error is shown before anything is typed.
                    if (languageArgument.isNotEmpty()) {
                        ValidationState.Invalid(CardPaymentStrings.invalidCardNumber)
                    } else {
                        ValidationState.Idle
                    }
                }
            }
        // Drops every non-digit, so "4111 11" becomes "411111" before card types are estimated.
        val cardNumberWithoutSpaces = languageArgument.replace(Regex("[^0-9]"), "")

        // Among the types whose isEstimateFor matches, VISA wins over MASTERCARD, any other type
        // gives null, and no digits gives null. The last argument is true only when the number is
        // valid and its whitespace-free length reaches 16 from below 16, for example going from 15
        // to 16 characters.
        return cardNumberHandler.invoke(
            languageArgument,
            cardType,
            if (cardNumberWithoutSpaces.isNotEmpty()) {
                CardType.values().filter { it.isEstimateFor(cardNumberWithoutSpaces) }.let {
                    when {
                        it.contains(CardType.VISA) -> CardType.VISA
                        it.contains(CardType.MASTERCARD) -> CardType.MASTERCARD
                        else -> null
                    }
                }
            } else null,
            cardType == ValidationState.Valid &&
                    prevForm.cardNumber.value.replace(Regex("\\s+"), "").length < 16 &&
                    languageArgument.replace(Regex("\\s+"), "").length >= 16
        )
    }

    private fun validateExpiryDate(
        prevForm: PaymentCardForm,
        languageArgument: String
    ): Any? {
        // The parsed expiry date and the raw text go to validate with the expiry error message.
        // The handler flag is true only if the result is Valid while the previous form's expiry
        // state was not.
        val expiryDateValidation = CardFormValidator.validate(CardFormValidator.parseExpiryDate(languageArgument), languageArgument, CardFieldErrors.expiryDateError)
        return expiryDateHandler.invoke(
            languageArgument,
            expiryDateValidation,
            expiryDateValidation == ValidationState.Valid&& prevForm.expiryDate.state != ValidationState.Valid
        )
    }

    private fun validateCardNumber(
        prevForm: PaymentCardForm,
        languageArgument: String
    ): Any? {
        // The security code is checked against the card number of the previous form, not against
        // any number arriving in the same intent.
        val securityCodeValidation =
            CardFormValidator.validateSecurityCode(languageArgument, prevForm.cardNumber.value)
        val cardNumberValidation = CardFormValidator.validate(securityCodeValidation, languageArgument, CardFieldErrors.securityCodeError)
        return securityCodeHandler.invoke(
            languageArgument,
            cardNumberValidation,
            cardNumberValidation == ValidationState.Valid && prevForm.securityCode.state != ValidationState.Valid
        )

    }

    /**
     * Each upstream intent is handled in collection order, and every emission finishes before the
     * next intent is read.
     */
    override fun Flow<Any?>.transform(): Flow<Any?> = flow {
        this@transform.collect { intent ->
            when (intent) {
                is PaymentCardFormState -> {
                    emit(validateCardNumberAndType(intent.cardForm, intent.cardForm.cardNumber.value))
                    emit(validateExpiryDate(intent.cardForm, intent.cardForm.expiryDate.value))
                    emit(validateCardNumber(intent.cardForm, intent.cardForm.securityCode.value))
                }
                is CardNumberState ->
                    emit(validateCardNumberAndType(intent.cardForm, intent.newNumber))
                is CardExpirationState ->
                    emit(validateExpiryDate(intent.cardForm, intent.newDate))
                is CardSecurityState ->
                    emit(validateCardNumber(intent.cardForm, intent.newCode))
            }
        }
    }
}
