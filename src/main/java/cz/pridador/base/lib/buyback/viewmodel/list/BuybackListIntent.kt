/*
 * Defines the events the buyback list screen sends to BuybackListViewModel, grouped by screen
 * area; objects are payload-free and data classes carry the value each pipeline reads.
 */
package cz.pridador.base.lib.buyback.viewmodel.list

import cz.pridador.base.lib.buyback.model.product.data.BuybackProduct
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import navigation.reference.NavigationReference
import app.mvi.Request

sealed class BuybackListIntent : Request {

    /**
     * Its Form feeds the first list load and is reused by later refreshes and reloads.
     */
    data class OnViewInitialized(val data: Form) : BuybackListIntent()

    // General
    object OnBottomReached : BuybackListIntent()
    object OnRefreshInvoked : BuybackListIntent()
    object OnReloadClicked : BuybackListIntent()
    object OnLoginClicked : BuybackListIntent()
    object OnRegisterClicked : BuybackListIntent()

    // Toolbar
    object OnToolbarArrowClicked : BuybackListIntent()
    object OnToolbarInfoClicked : BuybackListIntent()

    // Search
    data class OnSearchChanged(val searchTerm: String) : BuybackListIntent()
    /**
     * Carries no term; the object itself is handed to the paging source to retry the search.
     */
    object OnSearchReloadClicked : BuybackListIntent()

    // Products
    object OnProductEndReached : BuybackListIntent()
    /**
     * Handled together with OnProductEndReached by one shared load.
     */
    object OnProductBottomReached : BuybackListIntent()
    data class OnProductClicked(val product: BuybackProduct) : BuybackListIntent()

    // Buyback
    data class OnBuybackClicked(val action: AppAction) : BuybackListIntent()
    data class OnCreateBuybackClicked(val action: AppAction) : BuybackListIntent()

    // Navigation
    data class OnNavigationClicked(val navigation: NavigationReference) : BuybackListIntent()
}
