/*
 * Chooses the category id and type from the action holder and passes them to handleFilterGroup.
 */
package app.catalog.filter

import kotlinx.coroutines.flow.FlowCollector
import cz.pridador.base.api.catalog.navigation.model.ProductListParams

class ProductParamsLoader(
    private val input: AppActionHolder,
    private val filterHandler: HierarchicalFilterHandler
) {

    suspend fun load(value: FlowCollector<Any?>) {
        val productParams = input.params.productParams
        // Product params supply the category id together with its type fields.
        if (productParams is ProductListParams.Products) {
            val categoryId = productParams.categoryId
            val categoryTypeId = productParams.categoryTypeId
            val categoryType = productParams.categoryType
            filterHandler.handleFilterGroup(value, input, categoryId, categoryTypeId, categoryType)
        } else {
            // Other params fall back to selectedId with no type information, and a null selectedId
            // emits nothing.
            input.selectedId?.let {
                filterHandler.handleFilterGroup(value, input, it.toInt(), null, null)
            }
        }
    }
}
