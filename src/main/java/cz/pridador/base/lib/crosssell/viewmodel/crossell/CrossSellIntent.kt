/*
 * Lists the user actions that the cross-sell screen sends to its view model: loading for one order
 * item, reloading, product taps and amount changes, adding to the basket, expanding
 * recommendations, taps on info, discounts and services, and closing or continuing.
 */
package cz.pridador.base.lib.crosssell.viewmodel.crossell

import cz.pridador.base.api.cart.content.api.model.data.OrderItemDataService
import cz.pridador.base.api.cart.content.api.model.data.OrderItemDataServiceGroup
import cz.pridador.base.api.catalog.api.model.data.Product
import cz.pridador.base.api.catalog.api.model.data.ProductQuantityDiscount
import cz.pridador.base.api.catalog.api.model.data.ProductWithAmount
import cz.pridador.base.api.catalog.api.model.data.ProductWithSelfAction
import cz.pridador.base.lib.crosssell.model.RecommendationGroupData
import cz.pridador.base.utils.action.model.data.AppAction
import app.mvi.Request

sealed class CrossSellIntent : Request {
    /**
     * orderItemId is the same kind of Int id that CrossSellCommand passes to CrossSellDestination.
     */
    data class OnViewLoaded(val orderItemId: Int) : CrossSellIntent()
    data object OnReloadClicked : CrossSellIntent()
    data class OnProductClicked(val product: ProductWithSelfAction) : CrossSellIntent()
    /**
     * The increase and decrease cases both carry the whole ProductWithAmount and no step size.
     */
    data class OnIncreaseProductAmount(val product: ProductWithAmount) : CrossSellIntent()
    data class OnDecreaseProductAmount(val product: ProductWithAmount) : CrossSellIntent()
    data class OnAddToBasketClicked(val product: Product) : CrossSellIntent()
    data class OnExpandRecommendation(val group: RecommendationGroupData) : CrossSellIntent()
    data class OnPriceExplanationClicked(val action: AppAction) : CrossSellIntent()
    /**
     * Holds both the service and its group, so the handler knows which group the chosen service
     * belongs to.
     */
    data class OnOrderItemServiceClicked(
        val group: OrderItemDataServiceGroup,
        val service: OrderItemDataService
    ) : CrossSellIntent()

    data class OnQuantityDiscountClicked(val discount: ProductQuantityDiscount) : CrossSellIntent()

    data class OnServiceGroupInfoClicked(val group: OrderItemDataServiceGroup) : CrossSellIntent()
    /**
     * The three object cases carry no data, so each has one shared instance and equality needs no
     * fields.
     */
    data object OnSheetClosed : CrossSellIntent()
    data object OnContinueShoppingClicked : CrossSellIntent()
}
