package cz.pridador.base.lib.paymentcard.model.data

/**
 * Card schemes the payment card form tells apart. A number is an estimate for a scheme when its
 * first four digits match the scheme's prefix pattern; the patterns and the four-digit rule are the
 * ones creditcard/CreditCardTypes.kt uses to guess a type while the number is typed.
 */
enum class CardType(private val prefixPattern: Regex) {
    VISA(Regex("^4[0-9]{3}\\d*\$")),
    MASTERCARD(Regex("^5[1-5][0-9]{2}\\d*\$")),
    MAESTRO(Regex("^(6[37])([0135679])\\d*\$")),
    AMERICAN_EXPRESS(Regex("^3[47][0-9]{2}\\d*\$"));

    /**
     * Non-digits are dropped first; fewer than four digits estimate nothing.
     */
    fun isEstimateFor(cardNumber: String): Boolean {
        val digits = cardNumber.trim().replace("\\D".toRegex(), "")
        return digits.length >= 4 && prefixPattern.matches(digits.subSequence(0, 4))
    }

    companion object {
        /**
         * Every scheme the number may belong to, in declaration order.
         */
        fun estimate(cardNumber: String): List<CardType> = values().filter { it.isEstimateFor(cardNumber) }
    }
}
