/*
 * Defines the intents the commodity benchmark screen sends to its view model: view start, toolbar
 * arrow tap, and a navigation click carrying its reference.
 */
package cz.pridador.base.lib.product.detail.viewmodel.benchmark

import navigation.reference.NavigationReference
import app.mvi.Request

internal sealed class CommodityBenchmarkIntent : Request {

    data object OnViewInitialized : CommodityBenchmarkIntent()

    data object OnToolbarArrowClicked : CommodityBenchmarkIntent()

    data class OnNavigationClicked(val navigationReference: NavigationReference) : CommodityBenchmarkIntent()
}
