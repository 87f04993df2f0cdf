/*
 * Emits the data of a successful resource, null for an error, and nothing for any other state.
 */
package app.cart.summary

import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector

class ResourceDataCollector(
    private val state: ResourceState<*>
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        if (state is ResourceState.Success) {
            collector.emit(state.data)
        } else if (state is ResourceState.Error) {
            collector.emit(null)
        }
    }

}
