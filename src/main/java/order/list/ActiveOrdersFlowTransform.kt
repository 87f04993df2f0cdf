/*
 * Converts one ResourceState of active orders into a single emitted list of order-list view items.
 * An error becomes a one-item error list. A success becomes either an empty-state item or, in
 * order, announcements, an optional slow-apology item and one item per order. Any other state
 * emits nothing. Partial-pickup data is removed unless the remote config flag is on, and a
 * courier-tracking analytics event is sent for each order that offers tracking.
 */
package order.list

import app.error.toErrorViewData
import cz.pridador.base.api.analytics.api.model.AnalyticsEventSource
import cz.pridador.base.api.analytics.api.model.event.CourierAnalyticsEvent
import cz.pridador.base.api.order.api.model.data.OrderListViewData
import cz.pridador.base.api.order.api.model.data.active.ActiveOrders
import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<OrderListViewData>>.activeOrdersFlowTransform(
    state: ResourceState<ActiveOrders>,
    transformer: ActiveOrdersTransformer,
) {
    when (state) {
        is ResourceState.Error -> {
            emit(
                listOf(
                    OrderListViewData.Error(
                        error = state.throwable.toErrorViewData()
                    )
                )
            )
        }

        is ResourceState.Success -> {
            var activeOrders: ActiveOrders = state.data
            // When the flag is off, every order's partialPickup is set to null before any view
            // item is built, so no later step sees it.
            if (!transformer.remoteConfig.getBoolean("isPartialPickupEnabled")) {
                activeOrders = activeOrders.copy(orders = activeOrders.orders.map { order ->
                    order.copy(
                        partialPickup = null
                    )
                })
            }
            val emptyData = activeOrders.emptyData
            // Non-null emptyData takes priority, so announcements and orders are not emitted even
            // if present.
            if (emptyData != null) {
                emit(
                    listOf(
                        OrderListViewData.EmptyActiveOrders(
                            emptyData.message,
                            emptyData.action
                        )
                    )
                )
            } else {
                // Announcement
                val announcementsView = activeOrders.announcements
                    ?.map { announcement -> OrderListViewData.Announcement(announcement) }
                    .orEmpty()

                // SlowApology
                val slowApology = activeOrders.slowApology
                val slowApologyView = slowApology?.let { OrderListViewData.SlowApology(it) }

                // Order
                activeOrders.orders.forEach { order ->
                    if (order.actions.courierTrackingAction != null) transformer.analyticsApiProvider.trackEvent(
                        CourierAnalyticsEvent.CourierTrackingShow(AnalyticsEventSource.OrderList)
                    )
                }
                val currentOrdersView = activeOrders.orders.map { order ->
                    OrderListViewData.ActiveOrder(order)
                }

                // Example: two announcements, one slow apology and three orders emit a list of six
                // items, with the announcements first, then the apology, then the orders.
                emit(
                    listOf(announcementsView, listOfNotNull(slowApologyView), currentOrdersView)
                        .flatten()
                )
            }
        }

        else -> Unit
    }
}
