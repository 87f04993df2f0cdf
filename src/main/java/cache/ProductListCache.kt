package cache

import app.catalog.pagination.BaseProductPagingViewModel
import cz.pridador.base.api.catalog.navigation.model.ProductListParams

/**
 * Hands out the paging view model for a product list's params; ProductListPresenterCache keeps
 * one per distinct params so a list reopened with the same params reuses its pages.
 */
interface ProductListCache {
    fun getOrCreate(params: ProductListParams): BaseProductPagingViewModel
}
