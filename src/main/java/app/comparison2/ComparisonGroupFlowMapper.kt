/*
 * Sits between a flow and its upstream collector and rewrites each value against one fixed
 * comparison group before passing it on. kind picks the rewrite. Kind 0 forwards the list entry
 * whose href matches the group. Kind 1 copies the group with selection flags taken from a shopping
 * list. Any other kind ignores the value and emits form params built from the group.
 */
package app.comparison2

import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup
import cz.pridador.base.api.comparison.api.model.data.ComparisonProduct
import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingList
import kotlinx.coroutines.flow.FlowCollector

class ComparisonGroupFlowMapper(
    val upstream: FlowCollector<Any?>,
    val group: ComparisonGroup,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Forwards the group from the list that has the same href as [group].
            0 -> {
                (value as List<ComparisonGroup>).find {
                    // Entries are matched by their self href only. If no entry matches, nothing is
                    // emitted for that list.
                    it.self.href == group.self.href
                }?.also {
                    upstream.emit(it)
                }
            }

            // Marks the products of [group] that are on the received shopping list.
            1 -> {
                // A null list leaves every Real product unselected. A product is selected when any
                // list item's href equals its commodity detail href, and Empty products are kept
                // as they are.
                val shoppingListFull = value as ShoppingList.Full?
                upstream.emit(
                    group.copy(
                        products = group.products.map { product ->
                            when (product) {
                                is ComparisonProduct.Real -> product.copy(
                                    selected = shoppingListFull?.items?.any {
                                        it.self.href == product.commodityDetail.href
                                    } ?: false,
                                )

                                is ComparisonProduct.Empty -> product
                            }
                        },
                    ),
                )
            }

            else -> {
                // The column count is taken from the group's selected count, and tabs start empty.
                upstream.emit(
                    GroupFormParams(
                        groupForm = group,
                        tabs = emptyList(),
                        columnCount = group.selectedCount,
                    ),
                )
            }
        }
    }
}
