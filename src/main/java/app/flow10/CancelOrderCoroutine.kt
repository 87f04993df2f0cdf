/*
 * Cancels an order as a sequence of emissions: it emits the order action, tracks the cancellation
 * event, calls cancelOrder with the chosen reason and text, then emits a cancel effect holding a
 * FinishCommand.
 */
package app.flow10

import app.diagnostics.AnalyticsEventTracker
import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent
import cz.pridador.base.utils.navigation.command.FinishCommand
import kotlinx.coroutines.flow.FlowCollector
import app.coroutine.ViewModelLoaderFactory
import app.commodity.manuals.CancelOrderFlow

internal suspend fun FlowCollector<Any>.submitReasonsWithOrder(
    deps: ViewModelLoaderFactory,
    params: OrderCancelParams,
) {
    emit(deps.orderAction())

    (deps.analyticsApiProvider as AnalyticsEventTracker)
        .trackEvent(OrderAnalyticsEvent.OrderCancellation)

    (deps.repository as CancelOrderFlow).cancelOrder(
        params.reason,
        params.reasonText
    )

    // Emitted only after cancelOrder returns without throwing.
    emit(deps.cancelEffect(FinishCommand()))
}
