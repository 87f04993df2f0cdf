package app.catalog.pagination

import cz.pridador.base.lib.catalog.model.product.data.ProductFilterParams

/**
 * The filter side of a product paging view model (BaseProductPagingViewModel): the filter
 * handlers first change the filter params, then reload the paging from the first page.
 */
interface FilterState {

    /** Applies [transform] to the current filter params; true when that changed them. */
    fun updateFilter(transform: (ProductFilterParams) -> ProductFilterParams): Boolean

    /** Resets the paging and loads its first page with the current filter params. */
    suspend fun resetAndLoadPaging()
}
