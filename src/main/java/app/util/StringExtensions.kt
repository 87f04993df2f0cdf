package app.util

/**
 * Checks whether a <code>String</code> contains digits
 * or special characters listed in <code>specialChars</code> only.
 */
fun String.isDigitsOnly(vararg specialChars: Char): Boolean {
    for (char in this) {
        // Each character must be a digit or, when special characters are given, one of them; an
        // empty string returns true.
        if (!char.isDigit() && (specialChars.isEmpty() || !specialChars.contains(char))) {
            return false
        }
    }
    return true
}

/**
 * Removes whitespace and the given special characters from [value].
 */
fun removeWhitespace(value: String, vararg specialChars: Char) = value.replace(
    ("""[\s${specialChars.joinToString("") { if (it.isLetterOrDigit()) "$it" else "\\$it" }}]""").toRegex(),
    ""
)
