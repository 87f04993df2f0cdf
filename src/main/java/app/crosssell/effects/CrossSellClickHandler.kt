/*
 * Adapts one untyped callback argument into a call on CrossSellViewModel, with the kind fixed at
 * construction picking the call. Most kinds cast the argument and dispatch a matching
 * CrossSellIntent. Kinds 0 to 3, 6 and 7 instead pass a reducer input to createReducer and return
 * its result. Kinds 4 and 5 ignore the argument and return cartAmount. Any kind below 0 or above
 * 17 dispatches OnProductClicked. An argument of the wrong type fails with ClassCastException.
 */
package app.crosssell.effects

import afterorder.AfterOrderBririNo
import additionalservices.view.ActionEvent
import additionalservices.view.SideEffectStateReducer
import app.resource.LocalizedText
import cz.pridador.base.api.cart.content.api.model.data.OrderItemDataService
import cz.pridador.base.api.cart.content.api.model.data.OrderItemDataServiceGroup
import cz.pridador.base.api.catalog.api.model.data.ProductQuantityDiscount
import cz.pridador.base.api.catalog.api.model.data.ProductWithAmount
import cz.pridador.base.api.catalog.api.model.data.ProductWithAmountAndSelf
import cz.pridador.base.lib.crosssell.model.RecommendationGroupData
import cz.pridador.base.lib.crosssell.viewmodel.crossell.CrossSellIntent
import cz.pridador.base.lib.crosssell.viewmodel.crossell.CrossSellViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect

// Routes the cross-sell screen callbacks to the view model; [kind] selects the callback.
internal class CrossSellClickHandler(
    private val viewModel: CrossSellViewModel,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> viewModel.createReducer(SideEffectStateReducer(p1 as SideEffect, 14))
        // Kinds 1, 3, 6 and 7 all wrap the same LocalizedText argument in ActionEvent and differ
        // only in the numeric tag passed with it.
        1 -> viewModel.createReducer(ActionEvent(p1 as LocalizedText, 20))
        2 -> viewModel.createReducer(AfterOrderBririNo(9))
        3 -> viewModel.createReducer(ActionEvent(p1 as LocalizedText, 23))
        4 -> viewModel.cartAmount
        5 -> viewModel.cartAmount
        6 -> viewModel.createReducer(ActionEvent(p1 as LocalizedText, 21))
        7 -> viewModel.createReducer(ActionEvent(p1 as LocalizedText, 22))
        8 -> viewModel.dispatch(CrossSellIntent.OnAddToBasketClicked((p1 as ProductWithAmountAndSelf).product))
        // Kinds 9 and 10 take a ProductWithAmountAndSelf, while kinds 15 and 16 send the same
        // intents built from a ProductWithAmount.
        9 -> viewModel.dispatch(CrossSellIntent.OnIncreaseProductAmount(p1 as ProductWithAmountAndSelf))
        10 -> viewModel.dispatch(CrossSellIntent.OnDecreaseProductAmount(p1 as ProductWithAmountAndSelf))
        11 -> viewModel.dispatch(CrossSellIntent.OnPriceExplanationClicked(p1 as AppAction))
        12 -> viewModel.dispatch(CrossSellIntent.OnExpandRecommendation(p1 as RecommendationGroupData))
        13 -> {
            // Expects a Pair whose first element is the service group and second the service; the
            // parts are cast only after destructuring, so a wrong element type fails on the cast
            // below.
            val (group, service) = p1 as Pair<*, *>
            viewModel.dispatch(CrossSellIntent.OnOrderItemServiceClicked(
                group as OrderItemDataServiceGroup,
                service as OrderItemDataService,
            ))
        }
        14 -> viewModel.dispatch(CrossSellIntent.OnServiceGroupInfoClicked(p1 as OrderItemDataServiceGroup))
        15 -> viewModel.dispatch(CrossSellIntent.OnIncreaseProductAmount(p1 as ProductWithAmount))
        16 -> viewModel.dispatch(CrossSellIntent.OnDecreaseProductAmount(p1 as ProductWithAmount))
        17 -> viewModel.dispatch(CrossSellIntent.OnQuantityDiscountClicked(p1 as ProductQuantityDiscount))
        else -> viewModel.dispatch(CrossSellIntent.OnProductClicked(p1 as ProductWithAmountAndSelf))
    }
}
