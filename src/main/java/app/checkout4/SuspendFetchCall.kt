/*
 * Wraps Ktor HTTP statements in typed suspend functions that run the request and deserialize its
 * body, all through one private fetch. Because fetch is inline with a reified type, each stored
 * lambda fixes one concrete response type, so callers can pass it around as a plain value. Only a
 * missing host and client-error responses are turned into repository errors. Every other exception
 * reaches the caller unchanged. A separate flow extension emits the loading marker.
 */
package app.checkout4

import cz.pridador.base.lib.crosssell.model.additionalservices.response.AdditionalServices
import cz.pridador.base.lib.crosssell.model.additionalservices.response.RecalculateServices
import cz.pridador.base.lib.delivery.personal.model.response.NearestPoints
import cz.pridador.base.lib.delivery.personal.model.response.Place
import cz.pridador.base.lib.delivery.personal.model.response.Points
import cz.pridador.base.lib.delivery.personal.model.response.Reservation
import cz.pridador.base.lib.delivery.personal.model.response.Search
import cz.pridador.base.lib.delivery.personal.model.response.SectionsWithTypes
import cz.pridador.base.lib.order.checkout.confirm.model.response.CheckoutConfirmContent
import cz.pridador.base.lib.order.model.response.purchasedata.PostOrderData
import cz.pridador.base.utils.repository.ApiRepositoryException
import app.common.util.ErrorHandler
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.statement.HttpStatement
import java.net.UnknownHostException
import kotlinx.coroutines.flow.FlowCollector
import app.mvi.LoadingStateMarker

/**
 * Typed on FlowCollector<Any> so the marker object can be emitted into the same flow as any
 * response type.
 */
internal val emitLoadingState: suspend FlowCollector<Any>.() -> Unit = {
    emit(LoadingStateMarker)
}

/**
 * Executes the statement and reads the body as [T]. A missing connection becomes
 * [ApiRepositoryException.NetworkConnectionUnavailable], a client error is mapped
 * by [handleClientRequestException].
 */
private suspend inline fun <reified T> HttpStatement.fetch(): T =
    try {
        // The body is read inside the execute block, because Ktor releases the response once that
        // block returns.
        execute { it.body<T>() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        // ErrorHandler decides which exception replaces the client error, and its result is thrown
        // here instead of the original.
        throw ErrorHandler.handle(e)
    }

/**
 * Reading the body as Unit completes the call without keeping any response content.
 * fetchOrderEmptyBody below does the same.
 */
internal val fetchCrossSellEmptyBody: suspend HttpStatement.() -> Unit = { fetch<Unit>() }

internal val fetchAdditionalServices: suspend HttpStatement.() -> AdditionalServices =
    { fetch<AdditionalServices>() }

internal val fetchRecalculateServices: suspend HttpStatement.() -> RecalculateServices =
    { fetch<RecalculateServices>() }

internal val fetchSectionsWithTypes: suspend HttpStatement.() -> SectionsWithTypes =
    { fetch<SectionsWithTypes>() }

internal val fetchNearestPoints: suspend HttpStatement.() -> NearestPoints =
    { fetch<NearestPoints>() }

internal val fetchPlace: suspend HttpStatement.() -> Place = { fetch<Place>() }

internal val fetchPoints: suspend HttpStatement.() -> Points = { fetch<Points>() }

internal val fetchReservation: suspend HttpStatement.() -> Reservation =
    { fetch<Reservation>() }

internal val fetchSearch: suspend HttpStatement.() -> Search = { fetch<Search>() }

internal val fetchOrderEmptyBody: suspend HttpStatement.() -> Unit = { fetch<Unit>() }

internal val fetchPostOrderData: suspend HttpStatement.() -> PostOrderData =
    { fetch<PostOrderData>() }

internal val fetchCheckoutConfirmContent: suspend HttpStatement.() -> CheckoutConfirmContent =
    { fetch<CheckoutConfirmContent>() }
