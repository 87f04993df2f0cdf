/*
 * Models a saved payment token as either a card with display details or any other kind, each
 * flagged as selected or not.
 */
package cz.pridador.base.lib.payment.model.quickorder.data

sealed interface QuickOrderStoredPaymentMethod {
    val tokenId: String
    val isSelected: Boolean
    /**
     * Returns a copy of the same subtype with only isSelected changed, keeping tokenId and card
     * fields.
     */
    fun copyWithUpdatedSelected(selected: Boolean): QuickOrderStoredPaymentMethod

    data class StoredCard(
        override val tokenId: String,
        override val isSelected: Boolean,
        val maskedCardNumber: String,
        val expireDate: String?,
        val icon: String,
    ): QuickOrderStoredPaymentMethod {
        override fun copyWithUpdatedSelected(selected: Boolean): QuickOrderStoredPaymentMethod {
            return copy(isSelected = selected)
        }
    }

    /**
     * Carries just the token and selection, with no card details to show.
     */
    data class Other(
        override val tokenId: String,
        override val isSelected: Boolean
    ) : QuickOrderStoredPaymentMethod {
        override fun copyWithUpdatedSelected(selected: Boolean): QuickOrderStoredPaymentMethod {
            return copy(isSelected = selected)
        }
    }
}
