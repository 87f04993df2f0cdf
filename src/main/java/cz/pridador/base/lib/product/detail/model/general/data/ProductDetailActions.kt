/*
 * Groups the visibility flags and states that drive the product detail's action controls.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import cz.pridador.base.api.catalog.api.model.data.CompareActionState

data class ProductDetailActions(
    val watchdogVisible: Boolean,
    val addToFavoritesState: ShoppingListState,
    val compareState: CompareActionState.Detail,
    val shareVisible: Boolean,
)
