/*
 * Bundles the five callbacks an accessory item can fire into one value, so composables take a
 * single parameter instead of five lambdas. The companion's invoke lets callers build it from
 * plain function values, as in AccessoryActions(onClick = ..., onBuyClick = ..., ...).
 */
package cz.pridador.base.android.order.ui.compose

import cz.pridador.base.api.catalog.api.model.data.ProductWithAction
import cz.pridador.base.utils.action.model.data.AppAction

interface AccessoryActions {

    fun onBuyClick(buyAction: AppAction)

    fun onClick(action: AppAction)

    fun onDecreaseClick(accessory: ProductWithAction)

    fun onIncreaseClick(accessory: ProductWithAction)

    fun onPriceExplanationClick(action: AppAction)

    companion object {
        // Each override below forwards to the lambda parameter of the same name. Local parameters
        // win over the object's own members in Kotlin name resolution, so these calls do not
        // recurse.
        operator fun invoke(
            onClick: (AppAction) -> Unit,
            onBuyClick: (AppAction) -> Unit,
            onDecreaseClick: (ProductWithAction) -> Unit,
            onIncreaseClick: (ProductWithAction) -> Unit,
            onPriceExplanationClick: (AppAction) -> Unit,
        ): AccessoryActions = object : AccessoryActions {
            override fun onBuyClick(buyAction: AppAction) = onBuyClick(buyAction)

            override fun onClick(action: AppAction) = onClick(action)

            override fun onDecreaseClick(accessory: ProductWithAction) = onDecreaseClick(accessory)

            override fun onIncreaseClick(accessory: ProductWithAction) = onIncreaseClick(accessory)

            override fun onPriceExplanationClick(action: AppAction) = onPriceExplanationClick(action)
        }
    }
}
