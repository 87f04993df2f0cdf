/*
 * Validates the card form's expiry date and security code, and turns field states into validation
 * states for display. parseExpiryDate normalises free text into an ExpiryDate and checks it
 * against a window around the current time. validateSecurityCode checks the code's length against
 * the card type estimated from the number. Both return a FieldState holding the parsed value and a
 * Valid or Invalid result, which validate then maps to a ValidationState.
 */
package app.payment2

import app.expiry.ExpiryDate
import app.expiry.FieldState
import app.expiry.Invalid
import app.expiry.Valid
import app.payment.card.CardValidationError
import app.resource.LocalizedText
import app.util.CardValidationUtils
import app.util.SecurityCodeUtils
import cz.pridador.base.lib.paymentcard.model.data.CardType
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import app.ui2.ef_2
import if1.j_2
import if1.x_2
import ue1.f_2
import java.util.regex.Pattern

internal object CardFormValidator {

    fun validate(
        fieldStateDescriptor: FieldState,
        text: String,
        errorResource: LocalizedText,
    ): ValidationState {
        // Invalid with an empty text gives Idle, so a blank field shows no error; states that are
        // neither Valid nor Invalid also give Idle.
        return when (fieldStateDescriptor.validation) {
            Valid -> ValidationState.Valid

            is Invalid -> {
                if (text.isEmpty()) {
                    ValidationState.Idle
                } else {
                    ValidationState.Invalid(errorResource)
                }
            }

            else -> ValidationState.Idle
        }
    }

    fun parseExpiryDate(expiryDateString: String): FieldState {
        val matcher = Pattern.compile("\\D").matcher(expiryDateString)
        val replacedExpirationDate = matcher.replaceAll("")
        // Only digits are kept, with a slash inserted after the second one: "12/25" becomes "1225"
        // and then "12/25", "1227x" becomes "12/27", and "125" becomes "12/5", which the pattern
        // below rejects.
        val validString = when {
            replacedExpirationDate.length > 2 ->
                replacedExpirationDate.replaceRange(2, 2, "/")
            else -> replacedExpirationDate
        }.toString()

        // The year may be two digits, read as 20yy, or four digits starting with 20; when nothing
        // matches, an empty input gives ZERO and any other input gives MINUS_ONE.
        val expiryDate = Regex("(0?[1-9]|1[0-2])/((20)?\\d{2})").matchEntire(validString)?.let {
            val (m, y) = it.destructured
            val expiryYear = when (y.length) {
                2 -> "20$y".toIntOrNull()
                4 -> y.toIntOrNull()
                else -> null
            }
            val expiryMonth = m.toIntOrNull()

            if (expiryMonth != null && expiryYear != null) {
                ExpiryDate(expiryMonth, expiryYear)
            } else {
                null
            }
        } ?: if (expiryDateString.isEmpty()) ExpiryDate.ZERO else ExpiryDate.MINUS_ONE

        val now = f_2.a.c()
        val invalidState = FieldState(
            value = expiryDate,
            validation = Invalid(CardValidationError.INVALID_DATE),
        )

        if (expiryDate == ExpiryDate.ZERO) {
            return invalidState
        }

        if (expiryDate.expiryMonth !in 1..12 || expiryDate.expiryYear <= 0) {
            return invalidState
        }

        // Accept dates that are neither too far in the future nor expired too long ago
        val timeZone = x_2.a()
        val expiryDateInstant = CardValidationUtils.expiryDateToInstant(expiryDate)
        val maxRangeUnit = j_2.c
        val maxDate = ef_2.c(now, 30, maxRangeUnit, timeZone)
        val isBeforeMaxDate = ef_2.d(expiryDateInstant, maxDate, maxRangeUnit, timeZone) > 0
        val isNotTooOld = CardValidationUtils.expiryDateToInstant(expiryDate)
            .a(ef_2.c(now, -3L, j_2.b, x_2.a())) >= 0

        // When both checks fail, TOO_FAR_IN_FUTURE is reported because it is tested first.
        return if (isNotTooOld && isBeforeMaxDate) {
            FieldState(value = expiryDate, validation = Valid)
        } else if (!isBeforeMaxDate) {
            FieldState(
                value = expiryDate,
                validation = Invalid(CardValidationError.TOO_FAR_IN_FUTURE),
            )
        } else if (!isNotTooOld) {
            FieldState(
                value = expiryDate,
                validation = Invalid(CardValidationError.TOO_OLD),
            )
        } else {
            invalidState
        }
    }

    fun validateSecurityCode(securityCode: String, cardNumber: String?): FieldState {
        // Only the first estimated type counts; a null number leaves the type null, so a
        // three-digit code is then required.
        val cardType = cardNumber?.let {
            CardType.estimate(it)
        }?.firstOrNull()

        val sanitizedSecurityCode = SecurityCodeUtils.sanitize(securityCode)
        return FieldState(
            value = sanitizedSecurityCode,
            validation = if (SecurityCodeUtils.hasValidFormat(sanitizedSecurityCode)) {
                // American Express codes must have four digits and all other types three, so
                // "1234" passes only for an American Express number.
                when {
                    cardType == CardType.AMERICAN_EXPRESS && sanitizedSecurityCode.length == 4 -> Valid
                    cardType != CardType.AMERICAN_EXPRESS && sanitizedSecurityCode.length == 3 -> Valid
                    else -> Invalid(CardValidationError.INVALID_SECURITY_CODE)
                }
            } else {
                Invalid(CardValidationError.INVALID_SECURITY_CODE)
            },
        )
    }
}
