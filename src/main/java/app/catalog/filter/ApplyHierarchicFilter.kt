/*
 * Passes an open-hierarchic-filter event to the loader's applyFilter and decides which category
 * the filter is loaded for.
 */
package app.catalog.filter

import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.applyHierarchicFilter(
    event: OpenHierarchicFilterData,
    loader: HierarchicFilterLoader,
) {
    val productListParams = event.productParams
    // For a product list, the category id, type id and type come from the list params. For
    // example, Products with categoryId 5 loads the filter for category 5.
    if (productListParams is ProductListParams.Products) {
        loader.applyFilter(
            collector = this,
            filterEvent = event,
            params = productListParams,
            categoryId = productListParams.categoryId,
            categoryTypeId = productListParams.categoryTypeId,
            categoryType = productListParams.categoryType,
        )
    } else {
        // Outside a product category the floor is used as the category
        val floorId = event.floorId
        // If there is no floor id and the list is not a product category, the loader is not called
        // and nothing is emitted.
        if (floorId != null) {
            loader.applyFilter(
                collector = this,
                filterEvent = event,
                params = productListParams,
                categoryId = floorId,
                categoryTypeId = null,
                categoryType = null,
            )
        }
    }
}
