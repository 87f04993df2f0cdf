/*
 * Collects the four encrypted card strings before they become an EncryptedCard. The setters strip
 * every whitespace character from their input. The public fields can also be assigned directly,
 * which skips the stripping. copy creates a separate builder with the same values.
 */
package app.payment.card3

import java.util.regex.Pattern

class EncryptedCardBuilder {
    @JvmField
    var encryptedCardNumber: String? = null

    @JvmField
    var encryptedExpiryMonth: String? = null

    @JvmField
    var encryptedExpiryYear: String? = null

    @JvmField
    var encryptedSecurityCode: String? = null

    companion object {
        @JvmStatic
        fun removeWhitespace(str: String): String =
            Pattern.compile("\\s").matcher(str).replaceAll("")
    }

    /**
     * Strings are immutable, so copying the references is enough; later changes to either builder
     * don't affect the other.
     */
    fun copy(): EncryptedCardBuilder {
        val encryptedCardBuilder = EncryptedCardBuilder()
        encryptedCardBuilder.encryptedCardNumber = encryptedCardNumber
        encryptedCardBuilder.encryptedExpiryMonth = encryptedExpiryMonth
        encryptedCardBuilder.encryptedExpiryYear = encryptedExpiryYear
        encryptedCardBuilder.encryptedSecurityCode = encryptedSecurityCode
        return encryptedCardBuilder
    }

    fun setEncryptedSecurityCode(str: String) {
        encryptedSecurityCode = removeWhitespace(str)
    }

    /**
     * Each part is stripped on its own, so " 0 3" and "2 7" are stored as "03" and "27".
     */
    fun setEncryptedExpiry(str: String, str2: String) {
        encryptedExpiryMonth = removeWhitespace(str)
        encryptedExpiryYear = removeWhitespace(str2)
    }

    fun setEncryptedCardNumber(str: String) {
        encryptedCardNumber = removeWhitespace(str)
    }
}
