package cz.pridador.base.lib.payment.model.afterorder.data

import cz.pridador.base.paymentcard.common.model.data.PaymentCard

/**
 * A payment method offered for paying an existing order. Card payments also carry the card picked
 * for them and whether the user has any saved cards; platform payments are the device's own
 * wallet payment. Exactly one method of a list is meant to be selected.
 */
sealed class AfterOrderPaymentMethod {
    abstract val id: Int
    abstract val name: String
    abstract val price: String?
    abstract val img: String?
    abstract val selected: Boolean
    abstract val legend: String?
    abstract val discountForFreeDelivery: String?
    abstract val totalPriceForFreeDelivery: String?

    /** The same method with [selected] replaced. */
    abstract fun newWithChangedSelection(selected: Boolean): AfterOrderPaymentMethod

    data class Payment(
        override val id: Int,
        override val name: String,
        override val price: String?,
        override val img: String?,
        override val selected: Boolean,
        override val legend: String?,
        override val discountForFreeDelivery: String?,
        override val totalPriceForFreeDelivery: String?,
    ) : AfterOrderPaymentMethod() {
        override fun newWithChangedSelection(selected: Boolean): AfterOrderPaymentMethod = copy(selected = selected)
    }

    data class PlatformPayment(
        override val id: Int,
        override val name: String,
        override val price: String?,
        override val img: String?,
        override val selected: Boolean,
        override val legend: String?,
        override val discountForFreeDelivery: String?,
        override val totalPriceForFreeDelivery: String?,
    ) : AfterOrderPaymentMethod() {
        override fun newWithChangedSelection(selected: Boolean): AfterOrderPaymentMethod = copy(selected = selected)
    }

    data class CardPayment(
        override val id: Int,
        override val name: String,
        override val price: String?,
        override val img: String?,
        override val selected: Boolean,
        override val legend: String?,
        override val discountForFreeDelivery: String?,
        override val totalPriceForFreeDelivery: String?,
        val selectedCard: PaymentCard?,
        val hasPaymentCards: Boolean,
    ) : AfterOrderPaymentMethod() {
        override fun newWithChangedSelection(selected: Boolean): AfterOrderPaymentMethod = copy(selected = selected)
    }
}
