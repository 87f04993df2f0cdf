package io

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import cz.pridador.base.api.catalog.api.model.data.ProductWithAmount
import kotlinx.collections.immutable.ImmutableList

/**
 * Single item of a product list: the product's actions followed by a spacer,
 * which is left out after the last product of the list.
 */
fun productAmountRow(
    enabled: Boolean,
    onIncrement: (ProductWithAmount) -> Unit,
    onDecrement: (ProductWithAmount) -> Unit,
    onRemove: (ProductWithAmount) -> Unit,
    onToggle: (ProductWithAmount) -> Unit,
    onSelect: (ProductWithAmount) -> Unit,
    selectedProducts: ImmutableList<ProductWithAmount?>?,
): @Composable (ProductWithAmount?, Dp, Dp?, Dp) -> Unit = { productWithAmount, itemWidth, itemHeight, spacing ->
    val widthModifier = Modifier.width(itemWidth)
    ProductActions(
        modifier = if (itemHeight != null) widthModifier.height(itemHeight) else widthModifier,
        productWithAmount = productWithAmount,
        enabled = enabled,
        onIncrement = onIncrement,
        onDecrement = onDecrement,
        onRemove = onRemove,
        onToggle = onToggle,
        onSelect = onSelect,
    )
    if (productWithAmount != selectedProducts?.lastOrNull() || productWithAmount == null) {
        // The spacer follows every item except the last product; a null item always gets one, even
        // when the last entry is also null.
        Spacer(Modifier.width(spacing))
    }
}
