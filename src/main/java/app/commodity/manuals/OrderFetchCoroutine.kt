/*
 * Turns order API HTTP traffic into typed models. Each response extension deserializes the body
 * into one fixed model type through a shared reified helper. The guarded statement extensions
 * execute a statement, read the body with the matching response extension inside the execution
 * block, and convert connection and client-error exceptions into repository exceptions. All of
 * these are member extensions, so callers need an instance of this class in scope, for example
 * through with(...). A nested object adds a helper that emits Unit into a flow.
 */
package app.commodity.manuals

import cz.pridador.base.api.order.api.model.response.AnonymousOrderDetail
import cz.pridador.base.api.order.api.model.response.ArchiveOrder
import cz.pridador.base.api.order.api.model.response.OrderDetail
import cz.pridador.base.api.order.api.model.response.OrderPartMilestones
import cz.pridador.base.api.order.api.model.response.PaymentQr
import cz.pridador.base.api.order.api.model.response.orders.ActiveOrders
import cz.pridador.base.api.order.api.model.response.orders.Orders
import cz.pridador.base.api.order.api.model.response.unavailableaction.UnavailableOrderActionInfo
import cz.pridador.base.utils.action.model.response.Pagination
import cz.pridador.base.utils.action.model.response.SelfForm
import cz.pridador.base.utils.form.model.response.Form
import cz.pridador.base.utils.repository.ApiRepositoryException
import app.common.util.ErrorHandler
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import kotlinx.coroutines.flow.FlowCollector
import java.net.UnknownHostException

/**
 * Reads order API models from HTTP responses and executes statements,
 * mapping a missing host to [ApiRepositoryException.NetworkConnectionUnavailable]
 * and client errors through [ErrorHandler].
 */
class OrderFetchCoroutine {

    /**
     * Inline with reified T so that body() receives the call site's concrete type, including the
     * generic argument of Pagination.AppPage, when choosing a deserializer.
     */
    private suspend inline fun <reified T> HttpResponse.fetch(): T =
        body()

    /**
     * The block is noinline because it is passed to execute as a value. Ktor releases the response
     * once execute's block returns, so the body has to be read inside the block.
     */
    private suspend inline fun <reified T> HttpStatement.guarded(noinline block: suspend HttpResponse.() -> T): T {
        return try {
            execute(block)
        } catch (e: UnknownHostException) {
            // The caught exception is not attached, so its cause and message are lost.
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        } catch (e: ClientRequestException) {
            // Any other exception, such as a 5xx server error, propagates unchanged.
            throw ErrorHandler.handle(e)
        }
    }

    // --- HttpResponse extensions (10) ---
    suspend fun HttpResponse.fetchAppPage(): Pagination.AppPage<ArchiveOrder> =
        fetch<Pagination.AppPage<ArchiveOrder>>()

    suspend fun HttpResponse.fetchActiveOrders(): ActiveOrders =
        fetch<ActiveOrders>()

    suspend fun HttpResponse.fetchAnonymousOrderDetail(): AnonymousOrderDetail =
        fetch<AnonymousOrderDetail>()

    suspend fun HttpResponse.fetchOrderDetail(): OrderDetail =
        fetch<OrderDetail>()

    suspend fun HttpResponse.fetchOrderPartMilestones(): OrderPartMilestones =
        fetch<OrderPartMilestones>()

    suspend fun HttpResponse.fetchPaymentQr(): PaymentQr =
        fetch<PaymentQr>()

    suspend fun HttpResponse.fetchUnavailableOrderActionInfo(): UnavailableOrderActionInfo =
        fetch<UnavailableOrderActionInfo>()

    suspend fun HttpResponse.fetchOrders(): Orders =
        fetch<Orders>()

    suspend fun HttpResponse.fetchForm(): Form =
        fetch<Form>()

    suspend fun HttpResponse.fetchSelfForm(): SelfForm =
        fetch<SelfForm>()

    // --- Statement guards (9) ---
    suspend fun HttpStatement.fetchAppPageGuarded(): Pagination.AppPage<ArchiveOrder> =
        guarded { fetchAppPage() }

    suspend fun HttpStatement.fetchActiveOrdersGuarded(): ActiveOrders =
        guarded { fetchActiveOrders() }

    suspend fun HttpStatement.fetchAnonymousOrderDetailGuarded(): AnonymousOrderDetail =
        guarded { fetchAnonymousOrderDetail() }

    suspend fun HttpStatement.fetchOrderDetailGuarded(): OrderDetail =
        guarded { fetchOrderDetail() }

    suspend fun HttpStatement.fetchOrderPartMilestonesGuarded(): OrderPartMilestones =
        guarded { fetchOrderPartMilestones() }

    suspend fun HttpStatement.fetchPaymentQrGuarded(): PaymentQr =
        guarded { fetchPaymentQr() }

    suspend fun HttpStatement.fetchUnavailableOrderActionInfoGuarded(): UnavailableOrderActionInfo =
        guarded { fetchUnavailableOrderActionInfo() }

    suspend fun HttpStatement.fetchOrdersGuarded(): Orders =
        guarded { fetchOrders() }

    suspend fun HttpStatement.fetchFormGuarded(): Form =
        guarded { fetchForm() }

    // --- FlowCollector extension (1) ---
    object UnavailableFlowCollectorExt {
        /**
         * It lives in a nested object, so callers must import it or wrap the call in
         * with(UnavailableFlowCollectorExt). It suspends until the downstream collector has
         * handled the value.
         */
        suspend fun FlowCollector<Unit>.emitUnit() {
            emit(Unit)
        }
    }
}
