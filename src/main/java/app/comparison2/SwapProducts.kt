package app.comparison2

import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup
import cz.pridador.base.api.comparison.api.model.data.ComparisonProduct

/**
 * Exchanges one product for another within a group; as a GroupProductAction it exposes group, and
 * toString labels it Swap.
 */
data class SwapProducts(override val group: ComparisonGroup, val productToSwapIn: ComparisonProduct, val productToSwapOut: ComparisonProduct) : GroupProductAction {
    override fun toString(): String =
        "Swap(group=$group, productToSwapIn=$productToSwapIn, productToSwapOut=$productToSwapOut)"
}
