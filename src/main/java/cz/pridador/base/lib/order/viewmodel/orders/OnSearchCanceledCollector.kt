/*
 * Each invocation emits one pair into the collector: OnSearchCanceled with the view model's search
 * state value, read at emission time.
 */
package cz.pridador.base.lib.order.viewmodel.orders

import kotlinx.coroutines.flow.FlowCollector

internal class OnSearchCanceledCollector(private val viewModel: OrdersViewModel) :
    suspend (FlowCollector<Pair<OrderIntent, Any?>>) -> Unit {
    public override suspend fun invoke(collector: FlowCollector<Pair<OrderIntent, Any?>>) {
        collector.emit(
            Pair(
                OrderIntent.OnSearchCanceled,
                viewModel.searchState.state.value
            )
        )
    }
}
