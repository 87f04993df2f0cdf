/*
 * Edits the shared FilterState and then restarts paging. Each call returns a Result, so an
 * exception thrown by either step is captured instead of propagated. applyParams edits the filter
 * only for product and search listings. Commodity group and pack params leave the filter untouched
 * and skip the paging reset.
 */
package app.catalog.filter

import app.catalog.pagination.FilterState
import app.crosssell.ui.CrossSellStateLambda
import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.lib.catalog.model.product.data.ProductFilterParams

class FilterActions(private val emitter: FilterState, private val  kind: Int) {
    suspend fun applyParams(action: SelectProducerData): Result<Unit> = runCatching {
        when (action.params) {
            is ProductListParams.CommodityGroup, is ProductListParams.Pack -> Unit
            is ProductListParams.Products, is ProductListParams.Search -> {
                emitter.updateFilter(LambdaDispatcher(0, action) as (ProductFilterParams) -> ProductFilterParams)
                emitter.resetAndLoadPaging()
            }
        }
    }

    suspend fun setAllChecked(
        checked: Boolean,
    ): Result<Unit> = runCatching {
        emitter.updateFilter(
            CrossSellStateLambda(
                checked,
                when (kind) {
                    // Kind 0 passes 9, kind 1 passes 10 and any other kind passes 11 to
                    // CrossSellStateLambda.
                    0 -> 9
                    1 -> 10
                    else -> 11
                },
            ) as (ProductFilterParams) -> ProductFilterParams
        )
        emitter.resetAndLoadPaging()
    }
}
