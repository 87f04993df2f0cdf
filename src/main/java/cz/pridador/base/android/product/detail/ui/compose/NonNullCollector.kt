/*
 * Sits between an upstream flow of detail results and a downstream collector, unwrapping each
 * result to its data.
 */
package cz.pridador.base.android.product.detail.ui.compose

import kotlinx.coroutines.flow.FlowCollector
import productdetail.ProductDetailResult

// Forwards only the non-null data of each result.
internal class NonNullCollector(
private val collector: FlowCollector<Any>,
) : FlowCollector<ProductDetailResult> {
    override suspend fun emit(value: ProductDetailResult) {
        val result = value.result().data()
        // Results without data are dropped. Three upstream results with a null in the middle reach
        // the downstream collector as two.
        if (result != null) {
            collector.emit(result)
        }
    }
}
