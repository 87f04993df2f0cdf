/*
 * Defines the closed set of requests that the purchased-product detail screen sends to its view
 * model: form initialization, amount changes on a product, action and price-explanation taps, a
 * rating value, and toolbar-back and reload taps.
 */
package cz.pridador.base.lib.order.viewmodel.purchasedgoods.detail

import cz.pridador.base.api.catalog.api.model.data.ProductWithBuyAction
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request

sealed class OrderProductDetailIntent : Request {

    data class OnViewInitialized(val productForm: Form) : OrderProductDetailIntent()
    data class OnDecreaseProductAmountClicked(val product: ProductWithBuyAction) : OrderProductDetailIntent()
    data class OnIncreaseProductAmountClicked(val product: ProductWithBuyAction) : OrderProductDetailIntent()
    data class OnPriceExplanationClicked(val action: AppAction) : OrderProductDetailIntent()
    data class OnActionClicked(val action: AppAction) : OrderProductDetailIntent()

    /**
     * Carries the rating as a raw Float, and no range is checked here.
     */
    data class OnRatingClicked(val rating: Float) : OrderProductDetailIntent()

    object OnToolbarArrowClicked : OrderProductDetailIntent()
    object OnReloadClicked : OrderProductDetailIntent()
}
