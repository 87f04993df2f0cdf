/*
 * Applies a filter change to a FilterState and returns the outcome as a Result, catching any
 * thrown error instead of propagating it. Mode 0 sets filter params and reloads paging. Any other
 * mode sets search text on a SearchViewModel.
 */
package app.catalog.filter

import cz.pridador.base.lib.catalog.model.product.data.FilterParamsUpdate
import cz.pridador.base.lib.catalog.model.product.data.ProductFilterParams
import app.catalog.pagination.FilterState
import app.catalog.pagination.SearchViewModel

class ParamFilterHandler(
    private val repository: FilterState,
    private val mode: Int,
) {
    // Mode 0 applies filter params, any other mode applies a new search text
    suspend operator fun invoke(value: Any?): Result<Unit> = when (mode) {
        0 -> updateParams(value as ProductFilterParams)
        else -> updateValue(value as String)
    }

    suspend fun updateParams(params: ProductFilterParams): Result<Unit> = try {
        repository.updateFilter(FilterParamsUpdate(params, 1))
        repository.resetAndLoadPaging()
        Result.success(Unit)
    } catch (error: Throwable) {
        Result.failure(error)
    }

    suspend fun updateValue(newValue: String): Result<Unit> = try {
        // If the repository is not a SearchViewModel, nothing changes but success is still
        // returned.
        when (val viewModel = repository) {
            is SearchViewModel -> {
                viewModel.searchText = newValue
                // The new filter is the default params with only the search text set, so any other
                // selected filters are dropped.
                val filterParams = ProductFilterParams.default.copy(searchText = viewModel.searchText)
                // The assignment is skipped when the value is equal, but refreshAll runs either
                // way.
                if (filterParams != viewModel.filterState.value) {
                    viewModel.filterState.value = filterParams
                }
                viewModel.refreshAll(withFilters = true)
            }
        }
        Result.success(Unit)
    } catch (error: Throwable) {
        Result.failure(error)
    }
}
