/*
 * Provides reusable suspend lambdas of two kinds: fetchers that take a prepared Ktor
 * HttpStatement, run it and decode the response body into one model type, and FlowCollector
 * extensions that each emit a fixed, short sequence of values into a flow and then return. Every
 * fetcher shares the same two-case error translation. The emitters keep no state between runs, and
 * only the two view-type emitters emit more than one value, in a set order.
 * readOblaVelActivationWaiting is the exception to the fetch pattern: it reads a response that was
 * already received and translates no errors.
 */
package app.address.delivery

import app.common.util.ErrorHandler.Companion.handle
import app.mvi.PrilaNorEmpty
import app.mvi.LoadingStateMarker
import app.navigation.effects.SearchCleared
import app.navigation.effects.SwitchViewType
import app.resource.LabelFactory
import app.resource.fromString
import cz.pridador.base.api.catalog.api.model.response.EmptyWhisperer
import cz.pridador.base.api.catalog.api.model.response.Whisperer
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.response.UserAddresses
import cz.pridador.base.lib.address.delivery.model.deliverytime.response.TimeFrames
import cz.pridador.base.lib.address.delivery.model.deliveryvariants.response.DeliveryVariants
import cz.pridador.base.lib.address.delivery.model.deliveryvariants.response.DeliveryVariantsActions
import cz.pridador.base.lib.oblavel.model.response.OblaVel
import cz.pridador.base.lib.oblavel.model.response.OblaVelActivationWaiting
import cz.pridador.base.lib.oblavel.model.response.OblaVelCancellationReasons
import cz.pridador.base.lib.oblavel.model.response.OblaVelPotentialSavings
import cz.pridador.base.lib.order.model.data.order.OrderType
import cz.pridador.base.lib.product.detail.model.related.data.ProductDetailAlternatives
import cz.pridador.base.utils.repository.ApiRepositoryException
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.statement.HttpStatement
import java.net.UnknownHostException
import kotlinx.coroutines.flow.FlowCollector

// Each fetch executes the statement and reads the typed body; a missing host becomes
// NetworkConnectionUnavailable and a client error is mapped to the repository's own error.

val fetchResponseBody: suspend (HttpStatement) -> Any? = { statement ->
    try {
        // The body is read inside the execute block because Ktor releases the response once the
        // block finishes, so the decoded value must be produced before then.
        statement.execute { it.body<Any?>() }
    } catch (e: UnknownHostException) {
        // Only these two exception types are translated; timeouts, decoding failures and any other
        // exceptions reach the caller unchanged.
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        // Client errors are rethrown through handle so callers see repository
        // errors instead of Ktor types.
        throw handle(e)
    }
}

/**
 * Uses the same pattern typed to TimeFrames, so a body that does not match TimeFrames fails with
 * the decoder's exception, not a repository error.
 */
val fetchTimeFrames: suspend (HttpStatement) -> TimeFrames = { statement ->
    try {
        statement.execute { it.body<TimeFrames>() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw handle(e)
    }
}

/**
 * Follows the same execute-and-decode pattern, with DeliveryVariants as the target type.
 */
val fetchDeliveryVariants: suspend (HttpStatement) -> DeliveryVariants = { statement ->
    try {
        statement.execute { it.body<DeliveryVariants>() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw handle(e)
    }
}

val fetchDeliveryVariantsActions: suspend (HttpStatement) -> DeliveryVariantsActions = { statement ->
    try {
        statement.execute { it.body<DeliveryVariantsActions>() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw handle(e)
    }
}

/**
 * Follows the same pattern, decoding into UserAddresses.
 */
val fetchUserAddresses: suspend (HttpStatement) -> UserAddresses = { statement ->
    try {
        statement.execute { it.body<UserAddresses>() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw handle(e)
    }
}

/**
 * Emits exactly one null and returns, so a collector receives one value instead of an empty flow.
 */
val emitNull: suspend FlowCollector<Any?>.() -> Unit = {
    emit(null)
}

/**
 * Has the same body as emitNull and emits one null.
 */
val emitInitialNull: suspend FlowCollector<Any?>.() -> Unit = {
    emit(null)
}

/**
 * Emits an alternatives object with an empty label and no items instead of null, so consumers that
 * expect ProductDetailAlternatives still get an instance.
 */
val emitEmptyAlternatives: suspend FlowCollector<Any?>.() -> Unit = {
    emit(ProductDetailAlternatives(LabelFactory.fromString(""), emptyList()))
}

/**
 * Emits the PrilaNorEmpty marker in place of a null, so collectors can tell the empty case
 * apart from a value.
 */
val emitPrilaNorEmpty: suspend FlowCollector<Any?>.() -> Unit = {
    emit(PrilaNorEmpty)
}

/**
 * Emits a single Unit, which carries no data and acts only as a signal.
 */
val emitUnit: suspend FlowCollector<Any?>.() -> Unit = {
    emit(Unit)
}

/**
 * Also emits a single null, the same value as emitNull.
 */
val emitNullPlaceholder: suspend FlowCollector<Any?>.() -> Unit = {
    emit(null)
}

/**
 * Follows the same pattern for EmptyWhisperer; a successful call still yields a decoded instance,
 * not null.
 */
val fetchEmptyWhisperer: suspend (HttpStatement) -> EmptyWhisperer = { statement ->
    try {
        statement.execute { it.body<EmptyWhisperer>() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw handle(e)
    }
}

val fetchWhisperer: suspend (HttpStatement) -> Whisperer = { statement ->
    try {
        statement.execute { it.body<Whisperer>() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw handle(e)
    }
}

/**
 * The view switch is emitted before SearchCleared, so collectors get the new OrderType
 * before the continuation signal.
 */
val emitOrdersViewType: suspend FlowCollector<Any?>.() -> Unit = {
    val t: OrderType = OrderType.ORDERS
    emit(SwitchViewType(t))
    emit(SearchCleared)
}

/**
 * Emits the same two-step sequence as emitOrdersViewType, with PURCHASED_GOODS as the view type.
 */
val emitPurchasedGoodsViewType: suspend FlowCollector<Any?>.() -> Unit = {
    val t1: OrderType = OrderType.PURCHASED_GOODS
    emit(SwitchViewType(t1))
    emit(SearchCleared)
}

/**
 * Emits only the loading marker; later values must come from another emitter or flow.
 */
val emitLoadingState: suspend FlowCollector<Any?>.() -> Unit = {
    emit(LoadingStateMarker)
}

/**
 * Has the same body as emitUnit.
 */
val emitUnitSignal: suspend FlowCollector<Any?>.() -> Unit = {
    emit(Unit)
}

/**
 * This fetcher and the next two use the same translation for the OblaVel response types.
 */
val fetchOblaVel: suspend (HttpStatement) -> OblaVel = { statement ->
    try {
        statement.execute { it.body<OblaVel>() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw handle(e)
    }
}

val fetchOblaVelPotentialSavings: suspend (HttpStatement) -> OblaVelPotentialSavings = { statement ->
    try {
        statement.execute { it.body<OblaVelPotentialSavings>() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw handle(e)
    }
}

val fetchOblaVelCancellationReasons: suspend (HttpStatement) -> OblaVelCancellationReasons = { statement ->
    try {
        statement.execute { it.body<OblaVelCancellationReasons>() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw handle(e)
    }
}

/**
 * Takes a response the caller already obtained, so network and client errors arise, and must be
 * handled, where that response was produced; decoding errors propagate from here unchanged.
 */
val readOblaVelActivationWaiting: suspend (io.ktor.client.statement.HttpResponse) -> OblaVelActivationWaiting = { response ->
    response.body<OblaVelActivationWaiting>()
}
