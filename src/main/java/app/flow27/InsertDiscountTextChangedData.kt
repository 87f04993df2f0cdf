/*
 * Carries a discount section together with the cart content list and the text currently typed into
 * its input.
 */
package app.flow27

import cz.pridador.base.cart.content.model.data.CartContentList
import cz.pridador.base.cart.content.model.data.DiscountSection

data class InsertDiscountTextChangedData(
    val discountSection: DiscountSection,
    val content: CartContentList,
    val inputText: String
)
