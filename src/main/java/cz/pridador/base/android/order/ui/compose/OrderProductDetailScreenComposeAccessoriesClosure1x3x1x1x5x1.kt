/*
 * Stores an untyped receiver and passes each AppAction to its price explanation handler.
 */
package cz.pridador.base.android.order.ui.compose

import cz.pridador.base.utils.action.model.data.AppAction

// Bound reference to AccessoryActions.onPriceExplanationClick
internal class OrderProductDetailScreenComposeAccessoriesClosure1x3x1x1x5x1(private val accessoryActions: Any?) :
    (AppAction) -> Unit {
    /**
     * The cast runs on each call, so a null or wrong-typed receiver fails here, not at
     * construction.
     */
    override fun invoke(p1: AppAction) = (accessoryActions as AccessoryActions).onPriceExplanationClick(p1)
}
