/*
 * One quantity discount tier: an amount and a price, each with display text, plus a text colour
 * and whether it is selected.
 */
package cz.pridador.base.api.product.api.model.data

import app.resource.LocalizedText
import app.theme.color.MessageColor

data class ProductQuantityDiscount(
    val amountText: LocalizedText,
    val amount: Int,
    val priceText: LocalizedText,
    val price: Float,
    val textColor: MessageColor,
    val isSelected: Boolean
)
