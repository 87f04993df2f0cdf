/*
 * Detects a card scheme from typed input. The input is stripped to digits, and if at least four
 * remain, it keeps the schemes whose prefix pattern matches those first four digits, in list
 * order. Among them, the first whose full-number pattern matches the whole number wins. Failing
 * that, the first prefix match is returned.
 */
package creditcard

internal class CreditCardTypes {
    /**
     * List order breaks ties. A number starting "4111" passes the prefix patterns of visa,
     * unionPay and mir, and visa is returned because it comes first.
     */
    private val types = listOf(visa, mastercard, amex, discover, diners, jcbLegacy, jcb, unionPay, maestro, mir)

    fun detectType(value: String): CreditCard? {
        val strippedValue = digitsOnly(value)
        return if (strippedValue.length >= 4) {
            val matchedTypes = types.filter {
                // Only four digits are tested here. For example, "5105" fits mastercard's 5[1-5]
                // followed by two digits, and it also fits unionPay and mir.
                it.typePattern.matches(strippedValue.subSequence(0 until 4))
            }
            // Prefer a full match, otherwise fall back to a prefix match.
            matchedTypes.firstOrNull { it.verifyPattern.matches(strippedValue) }
                ?: matchedTypes.firstOrNull()
        } else {
            // Fewer than four digits gives no type, and so does empty or all non-digit input.
            null
        }
    }

    companion object {
        private val visa = CreditCard(Regex("^4[0-9]{15}?"), Regex("^4[0-9]{3}\\d*\$"), listOf(4, 4, 4, 4))
        private val mastercard = CreditCard(Regex("^5[1-5][0-9]{14}\$"), Regex("^5[1-5][0-9]{2}\\d*\$"), listOf(4, 4, 4, 4))
        private val amex = CreditCard(Regex("^3[47][0-9]{13}\$"), Regex("^3[47][0-9]{2}\\d*\$"), listOf(4, 6, 5))
        private val discover = CreditCard(Regex("^6(?:011|5[0-9]{2})[0-9]{12}\$"), Regex("^6(?:011|5[0-9]{2})\\d*\$"), listOf(4, 4, 4, 4))
        private val diners = CreditCard(Regex("^3(?:0[0-5]|[68][0-9])[0-9]{11}\$"), Regex("^3(?:0[0-5]|[68][0-9])[0-9]\\d*\$"), listOf(4, 4, 4, 2))
        private val jcbLegacy = CreditCard(Regex("^(?:2131|1800)\\d{11}\$"), Regex("^(?:2131|1800)\\d*\$"), listOf(4, 4, 4, 3))
        private val jcb = CreditCard(Regex("^35[0-9]{14}\$"), Regex("^35[0-9]{2}\\d*\$"), listOf(4, 4, 4, 4))
        private val mir = CreditCard(
            Regex("^(13|2[0-37]|35|4\\d|5[0-8]|7[01357]|87|9[178]|6[0-478])(\\d{2,14})\$"),
            Regex("^(13|2[0-37]|35|4\\d|5[0-8]|7[01357]|87|9[178]|6[0-478])(\\d*)\$"),
            listOf(4, 4, 4, 4),
        )
        private val unionPay = CreditCard(
            Regex("^(21|4\\d|5[0-8]|6[0-47]|70|8[24])(\\d{10,17})\$"),
            Regex("^(21|4\\d|5[0-8]|6[0-47]|70|8[24])(\\d)\\d*\$"),
            listOf(4, 4, 4, 4, 3),
        )
        private val maestro = CreditCard(
            Regex("^(6[37])([0135679])\\d{9,16}\$"),
            Regex("^(6[37])([0135679])\\d*\$"),
            listOf(4, 4, 4, 4, 3),
        )

        /**
         * Every non-digit is removed, including spaces and dashes inside the number, not only at
         * the ends.
         */
        private fun digitsOnly(value: String): String = value
            .trim()
            .replace("\\D".toRegex(), "")
    }
}
