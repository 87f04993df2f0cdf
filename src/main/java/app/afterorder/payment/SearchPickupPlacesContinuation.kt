@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.afterorder.payment

import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPickupPlaceListSearch
import cz.pridador.base.lib.payment.model.quickorder.response.QuickOrderPickupPlaceList
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.repository.model.data.ResourceState
import errorhandling.ErrorHandlerHolder
import flowcollectors.QueryCollector
import flowlambdas.StateFlowLambda
import formresponse.FormResponseDecoder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ensureActive

/**
 * Flow block that loads the pickup places for [query] into the repository's state
 * and then keeps collecting a flow built on that state.
 */
class SearchPickupPlacesContinuation(
    val repository: QuickOrderRepositoryImpl,
    val form: Form,
    val query: String?,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val pickupPlacesState = repository.pickupPlacesState
        // Loading is published before the request so observers see progress even if sending fails.
        pickupPlacesState.value = ResourceState.Loading
        val state = runCatching {
            // A null query is sent as an empty search text.
            val searchForm = form.copyWithValue("searchText", query ?: "")
            val list = repository.formService
                .sendForm(searchForm, FormResponseDecoder(2, 27, null)) as QuickOrderPickupPlaceList
            ResourceState.Success(QuickOrderPickupPlaceListSearch(list))
        }.getOrElse { error ->
            if (error is CancellationException) throw error
            ErrorHandlerHolder.handler?.invoke(error)
            ResourceState.Error(error)
        }
        // Success or Error replaces Loading once the request completes.
        pickupPlacesState.value = state

        // Hands the collector over to a flow built on the same state, passing the query along.
        collector.ensureActive()
        // Collection continues on the same state, so later changes to pickupPlacesState keep
        // reaching the collector, tagged with this query.
        app.flow3.BuilderFlow(StateFlowLambda(pickupPlacesState, null, 11)).collect(QueryCollector(collector, query, 3))
    }
}
