/*
 * Turns each SearchInvoker.Submit in the flow into a search through the GalsaLix invoker and emits
 * the handler's answer. Values of any other type produce no output. Because of transformLatest, a
 * newer value cancels a search still running, so only the latest submit's result is emitted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.flow14

import kotlinx.coroutines.flow.transformLatest
import app.galsalix.GalsaLixActionHandler
import app.galsalix.GalsaLixActionInvoker
import deliveryrepository.DeliveryAvailabilityRepository
import kotlinx.coroutines.flow.Flow
import app.mvi.Transformer

class SearchEffect(
    private val repository: DeliveryAvailabilityRepository,
    private val useCase: GalsaLixActionInvoker,
    private val actionHandler: GalsaLixActionHandler,
    private val resultHandler: GalsaLixActionHandler,
) : Transformer {

    override fun Flow<Any?>.transform(): Flow<Any?> {
        return transformLatest {
            if (it is SearchInvoker.Submit) {
                // Searches using the last known coordinate and a fixed count of 20, and emits the
                // handled result.
                emit(actionHandler.invoke(useCase.search(it.searchTerm, this.lastCoord, 20)))
            }
        }
    }
}
