package app.productdetail4

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards collected values into a producer scope, optionally adding the default event.
 */
class ProductDetailSinkCollector(
    val scope: ProducerScope<Any?>,
    val mode: Int,
    val viewModel: ProductDetailViewerViewModel,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // send suspends while the channel is full, so emit waits for the consumer.
        scope.send(value)
        // In mode 0 every value is followed by the default event.
        if (mode == 0) {
            scope.send(viewModel.defaultEvent())
        }
    }
}
