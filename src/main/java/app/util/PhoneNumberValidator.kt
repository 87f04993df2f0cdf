package app.util

import app.expiry.ExpiryDate
import app.expiry.ValidationResult
import app.ui2.ef_2
import app.ui2.jf_2

/**
 * Moves one unit forward from the first day of the expiry month and then one unit back in the
 * current time zone.
 */
fun ExpiryDate.bufferFlowWindow(): kotlin.time.Instant {
    val timeZone = if1.x_2.a()
    val expiryDate =
        wk.c_2.R(jf_2.a(expiryYear, expiryMonth, 1, 0, 0, 64), timeZone)
    return ef_2.c(
        ef_2.c(expiryDate, 1L, if1.j_2.b, timeZone),
        -1L, if1.j_2.a, timeZone
    )
}

/**
 * Validates a number: once whitespace is removed it may contain digits only
 * and must be 12 to 19 characters long.
 *
 * @param number to be validated
 * @return [ValidationResult.VALID] in case of a valid number,
 *         otherwise [ValidationResult.INVALID_*].
 */
fun validatePhoneNumber(number: String): ValidationResult {
    // Whitespace is removed first, so "1234 5678 9012" counts as 12 digits and is valid.
    val sanitized = removeWhitespace(number)
    val length = sanitized.length
    // The character check comes before the length checks, so too-long input with a letter reports
    // illegal characters.
    if (!sanitized.isDigitsOnly()) {
        return ValidationResult.INVALID_ILLEGAL_CHARACTERS
    }
    if (length > 19) {
        return ValidationResult.INVALID_TOO_LONG
    }
    return if (length < 12) {
        ValidationResult.INVALID_TOO_SHORT
    } else {
        ValidationResult.VALID
    }
}
