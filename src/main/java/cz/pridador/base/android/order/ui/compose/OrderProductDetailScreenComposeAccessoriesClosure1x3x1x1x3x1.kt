/*
 * Stores an untyped receiver and passes each ProductWithAction to its increase handler.
 */
package cz.pridador.base.android.order.ui.compose

import cz.pridador.base.api.catalog.api.model.data.ProductWithAction

// Bound reference to AccessoryActions.onIncreaseClick
internal class OrderProductDetailScreenComposeAccessoriesClosure1x3x1x1x3x1(private val accessoryActions: Any?) :
    (ProductWithAction) -> Unit {
    /**
     * The cast runs on each call, so a null or wrong-typed receiver fails here, not at
     * construction.
     */
    override fun invoke(p1: ProductWithAction) = (accessoryActions as AccessoryActions).onIncreaseClick(p1)
}
