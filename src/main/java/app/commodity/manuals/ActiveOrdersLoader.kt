/*
 * Loads the active orders through the form API into the shared OrdersViewModel state, and relays a
 * separate orders flow through a PostOrderEmitter. loadOrders writes repository.activeOrdersState.
 * collectOrders only consumes the injected flow, so the two methods share nothing except the
 * constructor arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.commodity.manuals

import errorhandling.ErrorHandlerHolder
import app.order.payment.PaymentFlowFactory
import app.order.payment.PostOrderEmitter
import cz.pridador.base.api.order.api.model.data.active.ActiveOrders
import cz.pridador.base.api.order.navigation.model.PaymentFailedParams
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import io.ktor.client.call.body
import cz.pridador.base.api.order.api.model.response.orders.ActiveOrders as ActiveOrdersResponse

class ActiveOrdersLoader(
    private val repository: OrdersViewModel,
    private val form: Form,
    private val flow: Flow<ResourceState<ActiveOrders>>,
    private val paymentFailedParams: PaymentFailedParams,
    private val navigator: PaymentFlowFactory,
    private val force: Boolean,
) {
    suspend fun loadOrders() {
        // A fetch happens only when forced or when the state is Idle or Error. A Success result,
        // or any other state, is left as it is, so repeated unforced calls do not refetch.
        if (force || repository.activeOrdersState.value is ResourceState.Idle || repository.activeOrdersState.value is ResourceState.Error) {
            repository.activeOrdersState.value = try {
                val activeOrders = repository.formApiService.fetchForm<ActiveOrdersResponse>(form) { it.body() }
                ResourceState.Success(ActiveOrders(activeOrders))
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (throwable: Throwable) {
                // The handler is optional; when none is set the failure is only recorded as
                // ResourceState.Error.
                ErrorHandlerHolder.handler?.invoke(throwable)
                ResourceState.Error(throwable)
            }
        }
    }
    suspend fun collectOrders(collector: FlowCollector<Any?>) {
        // Every value of the flow goes to PostOrderEmitter, built with the same force flag,
        // payment-failure params and PaymentFlowFactory given to this loader.
        flow.collect(PostOrderEmitter(collector, force, paymentFailedParams, navigator))
    }
}
