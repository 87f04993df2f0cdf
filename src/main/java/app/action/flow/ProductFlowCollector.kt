/*
 * Wraps a downstream collector and turns each upstream value into exactly one emitted value, with
 * caseIndex choosing how. Case 0 pairs the incoming data holder with the stored resource state and
 * the disclaimers of its category. Any other index ignores the value's content and forwards the
 * comparison-click action of the stored product.
 */
package app.action.flow

import kotlinx.coroutines.flow.FlowCollector
import app.mvi.DataHolder
import cz.pridador.base.api.catalog.api.model.data.ViewerProductInfo
import cz.pridador.base.lib.catalog.model.product.data.Category
import cz.pridador.base.utils.repository.model.data.ResourceState
import cz.pridador.base.utils.repository.model.data.getData

public class ProductFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val resourceState: ResourceState<*>,
    private val caseIndex: Int,         // 0: category data with disclaimers, otherwise: the comparison click action
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val dataHolder = value as DataHolder<*>
                val categoryResource = resourceState
                // If getData yields null, the disclaimers passed on are null too.
                val category = categoryResource.getData() as Category?
                val disclaimers = category?.disclaimers
                downstream.emit(
                    PriceKillerCategoryData(
                        dataHolder,
                        categoryResource,
                        disclaimers,
                    )
                )
                return
            }
            else -> {
                val products = value as List<*>
                val productResource = resourceState
                // Any state other than Success throws ClassCastException here, as does data that
                // is not a ViewerProductInfo.
                val viewerProduct = (productResource as ResourceState.Success<*>).data as ViewerProductInfo
                val onComparisonClick = viewerProduct.onComparisonClick
                downstream.emit(onComparisonClick)
                return
            }
        }
    }
}
