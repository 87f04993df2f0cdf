/*
 * Runs prepared Ktor HTTP statements and turns each response into a typed model, with one public
 * wrapper per private decoder. Every wrapper except fetchRaw calls execute with a block that hands
 * the response to a private HttpResponse extension, which reads it with body<T>(), so decoding
 * finishes while the response is still open inside execute. Every wrapper, fetchRaw included, maps
 * the same two failures the same way. An UnknownHostException becomes
 * ApiRepositoryException.NetworkConnectionUnavailable(0), and a ClientRequestException is passed
 * to ErrorHandler.handle, whose result is thrown. Any other exception leaves the wrappers
 * unchanged, and emitUnit is a separate helper for flows of Unit?.
 */
package app.commodity.manuals

import cz.pridador.base.api.order.api.model.response.ArchiveOrder
import cz.pridador.base.api.order.api.model.response.CancelDropOrderDialogResponse
import cz.pridador.base.api.order.api.model.response.OrderProductAccessories
import cz.pridador.base.api.order.api.model.response.OrderProductDetail
import cz.pridador.base.api.order.api.model.response.OrderProducts
import cz.pridador.base.api.order.api.model.response.OrderQuestionsResponse
import cz.pridador.base.api.order.api.model.response.OrderSearchResult
import cz.pridador.base.lib.account.model.avatar.response.ChangeAvatars
import cz.pridador.base.lib.order.model.response.order.AddToOrderProduct
import cz.pridador.base.lib.order.model.response.order.OrderProductList
import cz.pridador.base.lib.paymentcard.list.model.response.PaymentCards
import cz.pridador.base.utils.action.model.response.Pagination
import cz.pridador.base.utils.action.model.response.ValueArray
import cz.pridador.base.utils.repository.ApiRepositoryException
import app.common.util.ErrorHandler.Companion.handle
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import kotlinx.coroutines.flow.FlowCollector
import java.net.UnknownHostException

/**
 * Unlike the other wrappers, this passes a ConstantEmitContinuation object to execute instead of a
 * decoding block, so its result type follows from that object.
 */
suspend fun HttpStatement.fetchRaw() =
    try {
        execute(ConstantEmitContinuation(2, 29, null))
    } catch (e: UnknownHostException) {
        // A failed host lookup is reported as a missing network connection, so callers never see
        // the raw Java exception.
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        // Ktor throws ClientRequestException for 4xx responses when response validation is on, and
        // callers receive whatever handle builds from it rather than Ktor's exception.
        throw handle(e)
    }

/**
 * Decoding goes through Ktor's body<T>(), so it depends on the client's content negotiation setup.
 * A body that does not match the model fails here, and that failure is not one of the two the
 * wrapper translates.
 */
private suspend fun HttpResponse.fetchOrderSearchResult() =
    body<OrderSearchResult>()

suspend fun HttpStatement.fetchOrderSearchResultSafely() =
    try {
        // Because decoding happens inside the execute block, only the decoded object escapes, and
        // the HttpResponse is released when the block returns.
        execute { it.fetchOrderSearchResult() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw handle(e)
    }

private suspend fun HttpResponse.fetchCancelDropOrderDialogResponse() =
    body<CancelDropOrderDialogResponse>()

suspend fun HttpStatement.fetchCancelDropOrderDialogResponseSafely() =
    try {
        execute { it.fetchCancelDropOrderDialogResponse() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw handle(e)
    }

/**
 * Emits null as the Unit? value, so a collector gets a signal with no payload. This applies only
 * to flows whose element type is Unit?.
 */
suspend fun FlowCollector<Unit?>.emitUnit() = emit(null)

private suspend fun HttpResponse.fetchOrderProductAccessories() =
    body<OrderProductAccessories>()

suspend fun HttpStatement.fetchOrderProductAccessoriesSafely() =
    try {
        execute { it.fetchOrderProductAccessories() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw handle(e)
    }

private suspend fun HttpResponse.fetchOrderProductDetail() =
    body<OrderProductDetail>()

suspend fun HttpStatement.fetchOrderProductDetailSafely() =
    try {
        execute { it.fetchOrderProductDetail() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw handle(e)
    }

/**
 * Pagination.AppPage is generic, and the reified body call keeps the ArchiveOrder type argument,
 * so page items decode as ArchiveOrder rather than as untyped maps.
 */
private suspend fun HttpResponse.fetchArchivedOrderPage() =
    body<Pagination.AppPage<ArchiveOrder>>()

suspend fun HttpStatement.fetchArchivedOrderPageSafely() =
    try {
        execute { it.fetchArchivedOrderPage() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw handle(e)
    }

private suspend fun HttpResponse.fetchOrderProducts() =
    body<OrderProducts>()

suspend fun HttpStatement.fetchOrderProductsSafely() =
    try {
        execute { it.fetchOrderProducts() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw handle(e)
    }

private suspend fun HttpResponse.fetchOrderProductList() =
    body<OrderProductList>()

suspend fun HttpStatement.fetchOrderProductListSafely() =
    try {
        execute { it.fetchOrderProductList() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw handle(e)
    }

private suspend fun HttpResponse.fetchOrderQuestionsResponse() =
    body<OrderQuestionsResponse>()

suspend fun HttpStatement.fetchOrderQuestionsResponseSafely() =
    try {
        execute { it.fetchOrderQuestionsResponse() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw handle(e)
    }

/**
 * As with the paged archive, the reified call keeps AddToOrderProduct as the element type of
 * ValueArray.
 */
private suspend fun HttpResponse.fetchAddToOrderProducts() =
    body<ValueArray<AddToOrderProduct>>()

suspend fun HttpStatement.fetchAddToOrderProductsSafely() =
    try {
        execute { it.fetchAddToOrderProducts() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw handle(e)
    }

private suspend fun HttpResponse.fetchPaymentCards() =
    body<PaymentCards>()

suspend fun HttpStatement.fetchPaymentCardsSafely() =
    try {
        execute { it.fetchPaymentCards() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw handle(e)
    }

/**
 * Decodes to the same PaymentCards type as fetchPaymentCards, and the two wrappers differ only in
 * name.
 */
private suspend fun HttpResponse.fetchPaymentCardsAgain() =
    body<PaymentCards>()

suspend fun HttpStatement.fetchPaymentCardsAgainSafely() =
    try {
        execute { it.fetchPaymentCardsAgain() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw handle(e)
    }

private suspend fun HttpResponse.fetchChangeAvatars() =
    body<ChangeAvatars>()

suspend fun HttpStatement.fetchChangeAvatarsSafely() =
    try {
        execute { it.fetchChangeAvatars() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw handle(e)
    }

/**
 * Requests the body as Any, so the caller gets an untyped value to cast, and its concrete type
 * depends on the client's converters.
 */
private suspend fun HttpResponse.fetchAny() =
    body<Any>()

suspend fun HttpStatement.fetchAnySafely() =
    try {
        execute { it.fetchAny() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw handle(e)
    }

/**
 * Typed as Unit, so the wrapper returns no data and suits calls where only success or the
 * translated failure matters.
 */
private suspend fun HttpResponse.fetchUnit() =
    body<Unit>()

suspend fun HttpStatement.fetchUnitSafely() =
    try {
        execute { it.fetchUnit() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        // The same translation as every other wrapper, so a caller can handle failures from any of
        // these fetches in one way.
        throw handle(e)
    }
