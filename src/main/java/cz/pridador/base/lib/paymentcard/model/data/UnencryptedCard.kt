package cz.pridador.base.lib.paymentcard.model.data

/**
 * Raw card data before encryption; any field may be left unset (null). Built with [Builder], whose
 * setters return the builder so calls can be chained.
 */
class UnencryptedCard private constructor(
    val number: String?,
    val expiryMonth: String?,
    val expiryYear: String?,
    val cvc: String?,
) {
    class Builder {
        private var number: String? = null
        private var expiryMonth: String? = null
        private var expiryYear: String? = null
        private var cvc: String? = null

        fun setNumber(number: String): Builder = apply { this.number = number }

        fun setExpiryDate(expiryMonth: String, expiryYear: String): Builder = apply {
            this.expiryMonth = expiryMonth
            this.expiryYear = expiryYear
        }

        fun setCvc(cvc: String): Builder = apply { this.cvc = cvc }

        fun build(): UnencryptedCard = UnencryptedCard(number, expiryMonth, expiryYear, cvc)
    }
}
