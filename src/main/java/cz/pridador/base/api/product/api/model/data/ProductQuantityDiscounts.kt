/*
 * A product's discount tiers plus picker state: the current amount, savings text and whether it
 * shows, and whether decrement and picker are available.
 */
package cz.pridador.base.api.product.api.model.data

import app.richtext.TextFormat
import app.resource.LocalizedText

data class ProductQuantityDiscounts(
    val discounts: List<ProductQuantityDiscount>,
    val amountText: LocalizedText,
    val amount: Int,
    val saveVisible: Boolean,
    val saveText: TextFormat,
    val decEnable: Boolean,
    val pickerVisible: Boolean,
    val price: String?=null,
)
