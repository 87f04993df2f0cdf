/*
 * Handles a click on a sort option: it emits the context's initial state to the collector, reports
 * the chosen order to analytics, then applies the new order to the filter state and refreshes it.
 */
package app.action.flow

import app.diagnostics.AnalyticsEventTracker
import app.catalog.sort.SortContext
import app.lambdas.OrderByUpdate
import cz.pridador.base.api.analytics.api.model.event.AnalyticsEvent
import cz.pridador.base.api.analytics.api.model.event.CatalogAnalyticsEvent
import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent
import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import kotlinx.coroutines.flow.FlowCollector

class OrderByClickHandler(
    private val context: SortContext,
    private val change: OrderByChange,
) {
    suspend fun handle(collector: FlowCollector<Any?>) {
        collector.emit(context.initialState())
        val currentList = change.sort
        // A sort with no order falls back to the analytics id "unknown", so both events below are
        // still sent.
        val orderId = currentList.orderBy?.analyticsId ?: "unknown"
        val orderTypeEvent: AnalyticsEvent = if (change.params is ProductListParams.Search) {
            OrderAnalyticsEvent.SearchOrderByClick(orderId)
        } else {
            CatalogAnalyticsEvent.CategoryOrderByClick(orderId)
        }
        // The cast throws ClassCastException if the router is not an AnalyticsEventTracker, and
        // then no event is tracked.
        val analyticsRouter = context.analyticsRouter as AnalyticsEventTracker
        analyticsRouter.trackEvent(orderTypeEvent)
        analyticsRouter.trackEvent(OrderAnalyticsEvent.OrderByClickExperimental(orderId))
        // The update comes before the refresh so that the refresh runs with the new order.
        context.filterState.update(OrderByUpdate(2, change))
        context.filterState.refresh()
    }
}
