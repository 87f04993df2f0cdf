/*
 * Defines the fixed set of requests the catalog screen can send. Events without data are singleton
 * objects, and events with a payload are data classes, so two requests with equal payloads compare
 * equal.
 */
package cz.pridador.base.lib.catalog.viewmodel.catalog

import cz.pridador.base.api.catalog.navigation.model.CatalogParams
import cz.pridador.base.lib.catalog.viewmodel.category.CategoryDirectoryIntent
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleIntent
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListIntent
import cz.pridador.base.lib.catalog.viewmodel.search.SuggestIntent
import cz.pridador.base.utils.action.model.data.AppAction
import app.mvi.Request

/**
 * Because the class is sealed, a when over its cases can cover all of them without an else branch.
 */
sealed class CatalogIntent : Request {
    object OnBackClicked : CatalogIntent()
    object OnBottomNavigationClicked : CatalogIntent()
    /**
     * Four cases wrap an intent from a child screen (category directory, local title, product list
     * and suggest), so those events can travel through this one request type.
     */
    data class OnCategoryIntent(val intent: CategoryDirectoryIntent) : CatalogIntent()
    object OnInboxClicked : CatalogIntent()
    data class OnLocalTitleIntent(val intent: LocalTitleIntent) : CatalogIntent()
    object OnMenuMovedVisualHintClosed : CatalogIntent()
    data class OnOpenSearch(val value: String) : CatalogIntent()
    data class OnProductListIntent(val intent: ProductListIntent) : CatalogIntent()
    object OnSearchClosed : CatalogIntent()
    data class OnSearchPhrase(val phrase: String) : CatalogIntent()
    data class OnSearchValueChanged(val value: String) : CatalogIntent()
    data class OnShowAllResultClicked(val action: AppAction) : CatalogIntent()
    data class OnSuggestIntent(val intent: SuggestIntent) : CatalogIntent()
    data class OnViewInitialized(val params: CatalogParams) : CatalogIntent()
    object OnVisionClicked : CatalogIntent()
    object OnVoiceSearchClicked : CatalogIntent()
}
