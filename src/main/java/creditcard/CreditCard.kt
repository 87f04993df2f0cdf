/*
 * Describes one card scheme by a full-number pattern, a prefix pattern and its digit-group sizes,
 * from which a combined regex is built lazily.
 */
package creditcard

import delegates.unsafeLazy

internal data class CreditCard(
    val verifyPattern: Regex,
    val typePattern: Regex,
    val format: List<Int>,
) {
    val combinedPattern: Regex by unsafeLazy {
        Regex("^(\\d)(?:[- ]?${format.joinToString("?[- ]?") { "(\\d{$it})" }})?\$")
    }
}
