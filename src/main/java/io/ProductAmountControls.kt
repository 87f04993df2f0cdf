/*
 * Draws the cart action controls for one product in a horizontal list, sized to the given width
 * and optional row height. A spacer of productPadding width follows the controls unless the
 * product equals the last entry of previousProduct.
 */
package io

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.cart.collect.KeyedItems
import cz.pridador.base.api.catalog.api.model.data.ProductWithAmount

internal class ProductAmountControls(
    private val onIncrease: OnTapProduct?,
    private val onDecrease: OnTapProduct?,
    private val onRemove: OnTapProduct?,
    private val onAdd: OnTapProduct?,
    private val previousProduct: KeyedItems<ProductWithAmount>?,
): @Composable (ProductWithAmount?, Dp, Dp?, Dp) -> Unit {
    @Composable
    override fun invoke(
        product: ProductWithAmount?,
        productWidth: Dp,
        rowHeight: Dp?,
        productPadding: Dp,
    ) {
        // A null product, or one with no cart amount, counts as 0 pieces, so increasing stays
        // enabled.
        val inCart = product?.amountInCart?.amount ?: 0
        // The width is always set, but the height is applied only when rowHeight is non-null.
        ProductItemActions(
            onAdd = onAdd,
            onDecrease = onDecrease,
            // Increasing is disabled once 99 pieces are in the cart
            onIncrease = if (inCart < 99) onIncrease else null,
            onRemove = onRemove,
            product = product,
            modifier = Modifier
                .width(productWidth)
                .let { m -> if (rowHeight != null) m.height(rowHeight) else m }
        )
        // This compares with equals. When previousProduct is null, the right side is null, so any
        // non-null product still gets a spacer.
        if(product != previousProduct?.lastOrNull())
            Spacer(
                modifier = Modifier.width(productPadding),
            )
    }
}
