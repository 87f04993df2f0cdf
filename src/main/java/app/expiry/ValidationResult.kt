package app.expiry

/**
 * The outcome of checking a card number (app.util.validatePhoneNumber): [VALID], or the first rule
 * the number breaks. Callers compare the value with [VALID].
 */
enum class ValidationResult {
    VALID,
    INVALID_ILLEGAL_CHARACTERS,
    INVALID_TOO_LONG,
    INVALID_TOO_SHORT,
}
