/*
 * Groups the quantity-discount tiers with the picker state: chosen amount, savings text, whether
 * decrement is enabled and visibility flags.
 */
package cz.pridador.base.api.catalog.api.model.data

import app.resource.LocalizedText
import app.richtext.TextFormat

data class ProductQuantityDiscounts(
    val discounts: List<ProductQuantityDiscount>,
    val amountText: LocalizedText,
    val amount: Int,
    val saveVisible: Boolean,
    val saveText: TextFormat,
    val decEnable: Boolean,
    val pickerVisible: Boolean,
    val price: String? = null
)
