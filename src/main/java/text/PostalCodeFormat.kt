package text

/**
 * Formats a postal code (PSČ) for display: five digits, with or without spaces, are written as
 * "123 45"; any other value is returned unchanged.
 */
fun String.formatPostalCode(): String {
    val digits = filterNot { it.isWhitespace() }
    return if (digits.length == 5 && digits.all { it.isDigit() }) {
        digits.substring(0, 3) + " " + digits.substring(3)
    } else {
        this
    }
}
