/*
 * Reacts to a navigation reference by reading the view model's current state snapshot and, when
 * warranted, sending one analytics event. The check compares the reference's action with each
 * active order's `storeOrderAction`. The event is sent only on a match.
 */
package app.box2box.actions

import app.diagnostics.AnalyticsEventTracker
import navigation.reference.ActionNavReference
import navigation.reference.NavigationReference
import navigation.reference.SideEffectNavReference
import cz.pridador.base.api.analytics.api.model.event.ParcelLockerAnalyticsEvent
import cz.pridador.base.lib.box2box.model.list.data.Box2BoxListItems
import cz.pridador.base.lib.box2box.viewmodel.list.Box2BoxListViewModel

// Tracks a parcel locker open click when the action belongs to one of the active orders.
internal class TrackParcelLockerOpen(
    private val viewModel: Box2BoxListViewModel,
) {

    suspend fun invokeSuspend(
        reference: NavigationReference,
    ) {
        // Only `ActionNavReference` leads to work. A `SideEffectNavReference` does nothing.
        when (reference) {
            is ActionNavReference -> {
                // Reads the current value once instead of collecting the flow. The cast throws if
                // the shared state is not a `ProductPageState`.
                val state = viewModel.sharedState.flow.value as ProductPageState
                // Missing items or null `activeOrders` yield null, which `== true` turns into
                // false. An empty list also gives false.
                val hasRelevantOrder = (state.items.getData() as? Box2BoxListItems)?.activeOrders?.any {
                    it.storeOrderAction == reference.action
                } == true
                // At most one event is sent per call, even when several orders match the action.
                if (hasRelevantOrder) {
                    (viewModel.analyticsApi as AnalyticsEventTracker).trackEvent(
                        ParcelLockerAnalyticsEvent.ClickListParcelLockerOpen(ParcelLockerAnalyticsEvent.ParcelLockerOpenSource.BOX2BOX),
                    )
                }
            }
            is SideEffectNavReference -> {}
        }
    }
}
