/*
 * Exposes a flow of detail results as a flow of their non-null data.
 */
package cz.pridador.base.android.product.detail.ui.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import productdetail.ProductDetailResult

internal class NonNullFlow(
private val flow: Flow<ProductDetailResult>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        // Each collect call collects the upstream flow again through a fresh filtering collector.
        flow.collect(NonNullCollector(collector))
    }
}
