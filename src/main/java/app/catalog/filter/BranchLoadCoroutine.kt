/*
 * Runs as a suspend collector lambda in which kind selects one of two stages of a single pipeline.
 * Kind 0 builds an upstream flow from the source delegate, drops consecutive duplicates and hands
 * each value to a kind-1 instance that shares the same source. Kind 1 treats that value as a GPS
 * position, runs the source's position use case with it, passes the result through the source's
 * CityBranchUpdater and forwards it downstream. Because transformLatest is used, a new position
 * cancels the kind-1 work still running for the previous one.
 */
package app.catalog.filter

import app.cache.ContentDelay
import app.cache.MultiSuspendLambda
import app.carousel.PositionUseCase
import app.checkout4.CheckoutErrorHandler
import app.detail.effects.DetailIntentCollector
import app.mvi.LoadingStateMarker
import app.mvi.applyUseCase
import app.mvi.toCallbackFlow
import app.mvi.useCaseFlow
import kotlinx.coroutines.Dispatchers
import cz.pridador.base.api.location.api.model.data.GpsPosition
import errorhandling.ErrorHandlerHolder
import holder.Delegate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

class BranchLoadCoroutine(private val kind: Int, val source: Delegate) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<Any?>, obj: Any?) {
        when (kind) {
            0 -> {
                var throwableHandler = ErrorHandlerHolder.suspendFlow(MultiSuspendLambda(
                        source,
                        null,
                        16
                    )
                )
                val chain = ErrorHandlerHolder.handleErrors(
                    ErrorHandlerHolder.withLoading(
                        ErrorHandlerHolder.mapWith(
                            throwableHandler, ContentDelay, DeliveryVariantsStep
                        )
                            .distinctUntilChanged()
                            .transformLatest(BranchLoadCoroutine(1, source)),
                        LoadingStateMarker,
                        ContentDelay
                    ), emptyArray<Pair<*, *>>(), CheckoutErrorHandler(
                        3,
                        2,
                        null,
                    )
                )
                val dispatcher = Dispatchers.Default
                // flowOn moves the whole upstream chain onto Dispatchers.Default, while emitting
                // into flowCollector stays on the caller's context.
                flowCollector.emitAll(chain.flowOn(dispatcher))
            }
            else -> {
                // Each of these casts throws ClassCastException if the value, the use case or the
                // updater has another type.
                val position = obj as GpsPosition
                val useCase = source.useCase as PositionUseCase
                var flow3 = toCallbackFlow(useCaseFlow(useCase, position, null))
                flow3 = applyUseCase(flow3, source.updater as CityBranchUpdater, null)
                flow3.collect(DetailIntentCollector(flowCollector, 18))
            }
        }
    }
}
