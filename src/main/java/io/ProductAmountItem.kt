/*
 * Draws a ProductCard at a fixed width, and at a fixed height when one is given, then possibly a
 * horizontal spacer. The two callbacks are passed to ProductCard unchanged.
 */
package io

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import cz.pridador.base.api.catalog.api.model.data.ProductWithAmount

internal class ProductAmountItem(
    private val name: (ProductWithAmount) -> Unit,
    private val lastItemIndex: (ProductWithAmount) -> Unit,
    private val basis: b71.e1_2,
) : @Composable (ProductWithAmount, Dp, Dp?, Dp) -> Unit
{
    @Composable
    override fun invoke(
        product: ProductWithAmount, itemWidth: Dp, itemHeight: Dp?,
        itemSpacing: Dp
    ) {
        // The height is added only when itemHeight is non-null. Otherwise the card's height comes
        // from its content.
        val widthModifier = Modifier.width(itemWidth)
        ProductCard(
            if (itemHeight != null) widthModifier.height(itemHeight) else widthModifier,
            product,
            this.name,
            this.lastItemIndex,
        )
        // Every item except the last one is followed by a gap.
        if (product != vd1.o_2.U0(this.basis) as ProductWithAmount) {
            // The check uses equals, so a product equal to the compared value gets no spacer,
            // wherever it sits in the row.
            Spacer(Modifier.width(itemSpacing))
        }
    }
}
