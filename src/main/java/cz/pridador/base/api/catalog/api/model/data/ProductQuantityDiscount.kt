/*
 * One quantity-discount tier: its amount and price, each with a localized label, plus text colour
 * and selection state.
 */
package cz.pridador.base.api.catalog.api.model.data

import app.theme.color.MessageColor
import app.resource.LocalizedText

data class ProductQuantityDiscount(
    val amountText: LocalizedText,
    val amount: Int,
    val priceText: LocalizedText,
    val price: Float,
    val textColor: MessageColor,
    val isSelected: Boolean,
    val percentage: String? = null
)
