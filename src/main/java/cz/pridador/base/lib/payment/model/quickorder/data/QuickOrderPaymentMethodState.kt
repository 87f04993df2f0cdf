/*
 * Builds the UI state for one quick-order payment method from its model. The secondary constructor
 * copies the title, formatted price, description and icon, and sets isFree only when the price is
 * exactly 0.0. It also picks which stored payment option is shown as current.
 */
package cz.pridador.base.lib.payment.model.quickorder.data

import app.checkout3.CheckoutTexts
import app.resource.LocalizedText
import app.richtext.TextFormat

data class QuickOrderPaymentMethodState(
    internal val id: Int,
    val title: LocalizedText,
    val price: String,
    val isFree: Boolean,
    val storedPaymentMethod: QuickOrderStoredPaymentState?,
    val description: TextFormat?,
    val iconUrl: String?,
) {

    /**
     * The stored state comes from the first stored method marked as selected. A card shows its
     * masked number, and any other kind shows the new-card text. For example, two stored methods
     * with none selected give tokenId null and the new-card label.
     */
    constructor(payment: QuickOrderPaymentMethod) : this(
        id = payment.id,
        title = LocalizedText.fromString(payment.name),
        price = payment.priceFormatted,
        isFree = payment.price == 0.0,
        storedPaymentMethod =
            payment.storedPaymentMethods.find { it.isSelected }
                ?.let { selected ->
                    QuickOrderStoredPaymentState(
                        tokenId = selected.tokenId,
                        label =
                            when (selected) {
                                is QuickOrderStoredPaymentMethod.Other ->
                                    CheckoutTexts.newCard

                                is QuickOrderStoredPaymentMethod.StoredCard ->
                                    LocalizedText.fromString(selected.maskedCardNumber)
                            },
                    )
                } ?: if (payment.storedPaymentMethods.isNotEmpty()) {
                // Stored methods exist but none is selected: offer a new card
                QuickOrderStoredPaymentState(
                    tokenId = null,
                    label = CheckoutTexts.newCard,
                )
            } else {
                // An empty stored-method list leaves storedPaymentMethod null.
                null
            },
        description = payment.description,
        iconUrl = payment.icon,
    )
}
