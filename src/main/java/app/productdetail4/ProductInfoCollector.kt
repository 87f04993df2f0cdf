/*
 * When the params carry product info, builds the view model's product-info event from it and sends
 * it into the producer scope. With null info nothing is sent.
 */
package app.productdetail4

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

class ProductInfoCollector(
    val params: WithDetailParams,
    val scope: ProducerScope<Any?>,
    val viewModel: ProductDetailViewerViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val productInfo = params.productDetailParams.productInfo
        if (productInfo != null) {
            scope.send(viewModel.productInfoEvent(productInfo))
        }
    }
}
