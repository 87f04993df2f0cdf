/*
 * Turns a caught exception into one ResourceState.Error emission, so the cost estimate stream ends
 * with a state instead of rethrowing.
 */
package paymentcard.costestimate

import cz.pridador.base.paymentcard.common.model.data.CardInfoHolder
import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector

class ErrorStateFlow {
    suspend fun invoke(collector: FlowCollector<ResourceState<CardInfoHolder>>, exception: Throwable) {
        return collector.emit(ResourceState.Error(exception))
    }
}
