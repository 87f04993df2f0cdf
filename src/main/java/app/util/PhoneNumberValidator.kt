package app.util

import app.expiry.ExpiryDate
import app.expiry.ValidationResult
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant

/**
 * Moves one month forward from the first day of the expiry month and then one day back in the
 * current time zone.
 */
fun ExpiryDate.bufferFlowWindow(): kotlin.time.Instant {
    val timeZone = TimeZone.currentSystemDefault()
    val expiryDate =
        LocalDateTime(expiryYear, expiryMonth, 1, 0, 0).toInstant(timeZone)
    return expiryDate
        .plus(1L, DateTimeUnit.MONTH, timeZone)
        .plus(-1L, DateTimeUnit.DAY, timeZone)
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
