/*
 * Groups the callbacks for a recommended product: four take the product, and the price explanation
 * callback takes an AppAction. Kind 0 lists read it from slot 7.
 */
package app.crosssell.ui

import cz.pridador.base.api.catalog.api.model.data.ProductWithAmountAndSelf
import cz.pridador.base.utils.action.model.data.AppAction

data class RecommendedProductActions(
    val onClick: Function1<ProductWithAmountAndSelf, Unit>,
    val onBuyClick: Function1<ProductWithAmountAndSelf, Unit>,
    val onIncreaseClick: Function1<ProductWithAmountAndSelf, Unit>,
    val onDecreaseClick: Function1<ProductWithAmountAndSelf, Unit>,
    val onPriceExplanationClick: Function1<AppAction, Unit>
)
