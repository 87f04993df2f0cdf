/*
 * Intents the catalog screen's view model receives: view setup, category clicks, category reload,
 * and clicks on last-visited products.
 */
package cz.pridador.base.lib.homepage.viewmodel.catalog

import mvi.MviIntent
import cz.pridador.base.api.product.api.model.data.CategoryItem
import cz.pridador.base.utils.action.model.data.AppAction

sealed class CatalogIntent : MviIntent {
    data object OnViewInitialized : CatalogIntent()
    data class OnCategoryClicked(val category: CategoryItem) : CatalogIntent()
    data object OnReloadCategories : CatalogIntent()

    /**
     * Carries the action together with the clicked item's position.
     */
    data class OnLastVisitedProductClicked(val action: AppAction, val position: Int) : CatalogIntent()
}
