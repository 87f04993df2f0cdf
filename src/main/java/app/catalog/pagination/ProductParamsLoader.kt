/*
 * Runs one of three loads picked by the fixed role: the category or parameter list for the current
 * filter, both from the catalog repository, or the first products page from the view model's
 * pagination.
 */
package app.catalog.pagination

import app.catalog3.CatalogRepository
import cz.pridador.base.lib.catalog.model.param.data.ParamList

// role 0 loads the category, 1 its parameter list, any other value the first page.
class ProductParamsLoader(
    private val viewModel: ProductListViewModel,
    private val role: Int,
) {
    suspend operator fun invoke(page: Int): Any? {
        return when (role) {
            0 -> {
                val repository = viewModel.catalogProvider.get() as CatalogRepository
                // Read on every call, so the request follows the latest filter state.
                val params = viewModel.filterState.value.request()
                repository.getCategory(params)
            }
            1 -> {
                val repository = viewModel.catalogProvider.get() as CatalogRepository
                val params = viewModel.filterState.value.request()
                repository.getParamList(params.id, params.type, params.typeId, null)
                    .let { response -> ParamList(response) }
            }
            else -> viewModel.productsPagination.getFirst()
        }
    }
}
