/*
 * Declares the five requests a category directory screen can send, as a sealed Request hierarchy.
 */
package cz.pridador.base.lib.catalog.viewmodel.category

import cz.pridador.base.api.catalog.api.model.data.CategoryItem
import cz.pridador.base.utils.action.model.data.AppAction
import app.mvi.Request

sealed class CategoryDirectoryIntent : Request {
    data object OnViewInitialized : CategoryDirectoryIntent()
    data class OnCategoryClicked(val category: CategoryItem) : CategoryDirectoryIntent()
    data object OnReloadCategories : CategoryDirectoryIntent()
    data class OnSearchInCatalogClicked(val wantsToOpenSuggest: Boolean) : CategoryDirectoryIntent()

    /**
     * Pairs the action to resolve with the position of the clicked item.
     */
    data class OnLastVisitedProductClicked(
        val action: AppAction,
        val position: Int
    ) : CategoryDirectoryIntent()
}
