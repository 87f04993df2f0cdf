/*
 * Sends a parcel-locker open analytics event when an incoming action is the locker checkout action
 * of an active order held in the screen state.
 */
package app.order.flow

import cz.pridador.base.api.analytics.api.model.event.ParcelLockerAnalyticsEvent
import cz.pridador.base.api.order.api.model.data.OrderListViewData
import cz.pridador.base.lib.order.viewmodel.orders.OrdersViewModel
import cz.pridador.base.utils.action.model.data.AppAction

class ParcelLockerActionCollector(private val viewModel: OrdersViewModel) : suspend (AppAction) -> Unit {

    override suspend fun invoke(action: AppAction) {
        // Reads the state value current at the call. Only ActiveOrder items are checked, so an
        // empty list or other entries send nothing.
        if (viewModel.stateStore.state.value.items.filterIsInstance<OrderListViewData.ActiveOrder>().map { it.order.actions }.any { orderActions ->
                orderActions.lockerCheckoutAction == action
            }
        ) {
            // Sends at most one event per action, even when several orders share that action.
            viewModel.analyticsApi.trackEvent(ParcelLockerAnalyticsEvent.ClickListParcelLockerOpen(ParcelLockerAnalyticsEvent.ParcelLockerOpenSource.ORDER))
        }
    }
}
