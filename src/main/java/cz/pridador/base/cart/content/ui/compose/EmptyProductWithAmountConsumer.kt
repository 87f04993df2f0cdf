/*
 * No-op product callback, passed where no reaction is wanted, such as onAddToCart in a nested
 * list.
 */
package cz.pridador.base.cart.content.ui.compose

import cz.pridador.base.api.product.api.model.data.ProductWithAmountAndSelf

object EmptyProductWithAmountConsumer : (ProductWithAmountAndSelf) -> Unit {
    override fun invoke(p1: ProductWithAmountAndSelf) {}
}
