/*
 * Pairs a title string with one ProductQuantityDiscounts value, without serialization support.
 */
package cz.pridador.base.cart.content.model.data

import cz.pridador.base.api.catalog.api.model.data.ProductQuantityDiscounts

data class QuantityDiscountContentList(
    val title: String,
    val quantityDiscount: ProductQuantityDiscounts,
)
