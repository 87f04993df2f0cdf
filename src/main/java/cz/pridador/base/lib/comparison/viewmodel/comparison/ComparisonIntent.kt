/*
 * Lists the requests the comparison screen can send to its view model as a sealed Request
 * hierarchy, so a when over ComparisonIntent can be checked for completeness. The object cases
 * carry no data, while each data class carries the product, tab, column count, direction or flag
 * its action needs.
 */
package cz.pridador.base.lib.comparison.viewmodel.comparison

import cz.pridador.base.api.comparison.api.model.data.ComparisonProduct
import cz.pridador.base.lib.comparison.model.data.ComparisonTab
import cz.pridador.base.lib.comparison.model.data.Direction
import app.mvi.Request

sealed class ComparisonIntent : Request {

    object OnViewInitialized : ComparisonIntent()
    object OnRefreshInvoked : ComparisonIntent()
    object OnReloadClicked : ComparisonIntent()

    object OnToolbarArrowClicked : ComparisonIntent()

    object OnChooseProductsClicked : ComparisonIntent()

    data class OnSizeChanged(
        val columnCount: Int,
    ) : ComparisonIntent()

    /**
     * Buy, favorites, detail and remove accept only ComparisonProduct.Real, so they cannot be
     * built for any other ComparisonProduct kind. SwitchProducts and the picker intents below take
     * any ComparisonProduct.
     */
    data class OnBuyClicked(
        val product: ComparisonProduct.Real,
    ) : ComparisonIntent()

    data class OnAddToFavorites(
        val product: ComparisonProduct.Real,
    ) : ComparisonIntent()

    data class OnProductDetailClicked(
        val product: ComparisonProduct.Real,
    ) : ComparisonIntent()

    data class OnProductRemoveClicked(
        val product: ComparisonProduct.Real,
    ) : ComparisonIntent()

    data class SwitchProducts(
        val product: ComparisonProduct,
        val direction: Direction,
    ) : ComparisonIntent()

    /**
     * The product to swap out and the picked product come in separate intents, so the picker click
     * and the later pick result arrive as two distinct requests.
     */
    data class OnProductPickerClicked(
        val productToSwapOut: ComparisonProduct,
    ) : ComparisonIntent()

    data class OnProductPicked(
        val pickedProduct: ComparisonProduct,
    ) : ComparisonIntent()

    data class OnTabSelected(
        val tab: ComparisonTab,
    ) : ComparisonIntent()

    data class OnOnlyDifferentChanged(
        val checked: Boolean,
    ) : ComparisonIntent()
}
