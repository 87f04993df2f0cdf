/*
 * Inputs for building the discount tiers: the product with its cart amount, pack size, raw tiers,
 * minimum amount, base price and currency. Flags decide whether tiers are built, whether the
 * picker shows and whether the savings line shows.
 */
package app.api.fetch2

import cz.pridador.base.api.catalog.api.model.data.ProductWithAmount
import cz.pridador.base.api.catalog.api.model.data.QuantityDiscount

data class QuantityDiscountParams(
    val product: ProductWithAmount?,
    val amountInPack: Float,
    val quantityDiscounts: List<QuantityDiscount>,
    val minimumAmount: Double,
    val originalPriceWithoutCurrency: Float,
    val currency: String?,
    val canBuy: Boolean,
    val pickerVisible: Boolean,
    val saveVisible: Boolean,
) {
    /**
     * Prints with a Params prefix rather than the class name.
     */
    override fun toString() =
        "Params(product=$product, amountInPack=$amountInPack, quantityDiscounts=$quantityDiscounts, " +
            "minimumAmount=$minimumAmount, originalPriceWithoutCurrency=$originalPriceWithoutCurrency, " +
            "currency=$currency, canBuy=$canBuy, pickerVisible=$pickerVisible, saveVisible=$saveVisible)"
}
