/*
 * Carries the current discount result and the requested change into the mapper's quantity-change
 * path.
 */
package app.api.fetch2

import cz.pridador.base.api.catalog.api.model.data.ProductQuantityDiscounts

data class ChangeQuantityDiscountParams(
    val discounts: ProductQuantityDiscounts,
    val type: AmountQuantityDiscount,
    val minimumAmount: Int,
    val amountInPack: Float,
    val currency: String,
)
