/*
 * Models one comparison group built from an API response, where products are wrapped with their
 * list position and the selection pointers start empty. Lazy properties derive the selected count
 * and ordered views from the pointers, which index into products by position.
 */
package cz.pridador.base.api.comparison.api.model.data

import app.cache.KeyedItemList
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.EntityWithSelfAction
import kotlinx.serialization.Serializable
import appaction.toAppAction

@Serializable
data class ComparisonGroup(
    override val self: AppAction,
    val groupName: String,
    val products: List<ComparisonProduct>,
    val productsSelectionPointers: List<ProductSelectionPointer>,
    val parameterGroups: List<ComparisonParameterGroup>,
    val selectionUniqueParameterGroups: List<ComparisonParameterGroup>,
) : EntityWithSelfAction {

    /**
     * Computed once per instance, so a copy with new pointers recomputes it.
     */
    val selectedCount by lazy { productsSelectionPointers.size }

    val selectedProductsInCustomOrder by lazy {
        // Each pointer's productIndex is a position in products, so pointers 2 then 0 yield
        // products[2], products[0]; an out-of-range index throws on first access.
        KeyedItemList(productsSelectionPointers.map { products[it.productIndex] })
    }

    val realProducts by lazy {
        // Drops every non-Real variant and keeps the original order.
        products.filterIsInstance<ComparisonProduct.Real>()
    }

    /**
     * Passes each product's list position into Real, and leaves both selection lists empty.
     */
    constructor(response: cz.pridador.base.api.comparison.api.model.response.ComparisonGroup) : this(
        self = response.self.toAppAction(),
        groupName = response.groupName,
        products = response.products.mapIndexed { index, product -> ComparisonProduct.Real(index, product) },
        productsSelectionPointers = emptyList(),
        parameterGroups = response.parameterGroups.map { ComparisonParameterGroup(it) },
        selectionUniqueParameterGroups = emptyList(),
    )

    // True when no unselected product has a lower stable index than this one.
    fun ComparisonProduct.isFirstInCustomOrder(): Boolean =
        products.firstOrNull { candidate ->
            productsSelectionPointers.none { pointer -> pointer.productIndex == candidate.stableIndex }
        }?.let { it.stableIndex > stableIndex } ?: true

    // True when no unselected product has a higher stable index than this one.
    fun ComparisonProduct.isLastInCustomOrder(): Boolean =
        products.lastOrNull { candidate ->
            productsSelectionPointers.none { pointer -> pointer.productIndex == candidate.stableIndex }
        }?.let { it.stableIndex < stableIndex } ?: true
}
