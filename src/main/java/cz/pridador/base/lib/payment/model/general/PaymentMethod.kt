/*
 * Describes the payment options a user can choose from, as a sealed set of three immutable data
 * classes that share the same base fields. Selection is never changed in place:
 * newWithChangedSelection returns a copy with only the selected flag changed. Each variant returns
 * its own type, so card details are kept through the change.
 */
package cz.pridador.base.lib.payment.model.general

import cz.pridador.base.paymentcard.common.model.data.PaymentCard

/**
 * Because the class is sealed, a when over CardPayment, Payment and PlatformPayment is exhaustive
 * without an else branch.
 */
sealed class PaymentMethod {
    abstract val id: Int
    abstract val name: String
    abstract val price: String?
    abstract val imgUrl: String?
    abstract val selected: Boolean
    abstract val infoText: String?
    abstract val discountForDelivery: String?
    abstract val totalPriceForFreeDelivery: String?

    abstract fun newWithChangedSelection(isSelected: Boolean): PaymentMethod

    data class CardPayment(
        override val id: Int,
        override val name: String,
        override val price: String?,
        override val imgUrl: String?,
        override val selected: Boolean,
        override val infoText: String?,
        override val discountForDelivery: String?,
        override val totalPriceForFreeDelivery: String?,

        val selectedCard: PaymentCard?,
        val hasPaymentCards: Boolean
    ) : PaymentMethod() {
        /**
         * copy keeps selectedCard and hasPaymentCards unchanged, so toggling selection never drops
         * the chosen card.
         */
        override fun newWithChangedSelection(isSelected: Boolean): CardPayment {
            return copy(selected = isSelected)
        }
    }

    data class Payment(
        override val id: Int,
        override val name: String,
        override val price: String?,
        override val imgUrl: String?,
        override val selected: Boolean,
        override val infoText: String?,
        override val discountForDelivery: String?,
        override val totalPriceForFreeDelivery: String?,
    ) : PaymentMethod() {
        override fun newWithChangedSelection(isSelected: Boolean): Payment {
            return copy(selected = isSelected)
        }
    }

    /**
     * Has the same fields as Payment, so the two can only be told apart by type.
     */
    data class PlatformPayment(
        override val id: Int,
        override val name: String,
        override val price: String?,
        override val imgUrl: String?,
        override val selected: Boolean,
        override val infoText: String?,
        override val discountForDelivery: String?,
        override val totalPriceForFreeDelivery: String?,
    ) : PaymentMethod() {
        override fun newWithChangedSelection(isSelected: Boolean): PlatformPayment {
            return copy(selected = isSelected)
        }
    }
}
