/*
 * Reads the complaint items from the view model's current shared state and sends one analytics
 * event when the given action equals the onReservationStore action of any active complaint. The
 * suppressions let the code use members and types that the compiler would otherwise reject as not
 * visible or exposed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.complaint

import cz.pridador.base.api.analytics.api.model.event.ParcelLockerAnalyticsEvent
import cz.pridador.base.lib.order.complaint.model.list.data.ComplaintsItems
import cz.pridador.base.lib.order.complaint.viewmodel.list.ComplaintListViewModel
import cz.pridador.base.utils.action.model.data.AppAction

// Tracks a parcel locker opening when the action is the reservation store action of an active complaint.
fun handleReservationStoreAction(viewModel: ComplaintListViewModel, action: AppAction) {
    // Throws if sharedState holds another state type. A null data value, or null active
    // complaints, means no event is sent.
    val items = (viewModel.sharedState.value as ComplaintListViewState).complaintState.data
        as ComplaintsItems?
    val isReservationStoreAction =
        items?.activeComplaints?.any { complaint ->
            complaint.actions?.onReservationStore == action
        } ?: false
    // Since any stops at the first match, the event is sent at most once per call, even if several
    // complaints share the same action.
    if (isReservationStoreAction) {
        viewModel.analyticsApi.trackEvent(
            ParcelLockerAnalyticsEvent.ClickListParcelLockerOpen(
                ParcelLockerAnalyticsEvent.ParcelLockerOpenSource.CLAIM
            )
        )
    }
}
