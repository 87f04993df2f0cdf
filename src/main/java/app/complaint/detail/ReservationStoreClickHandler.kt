/*
 * Records an analytics event when a clicked action is the complaint's reservation-store action in
 * the view model's current state. The comparison uses the state flow's value at call time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.complaint.detail

import cz.pridador.base.api.analytics.api.model.event.ParcelLockerAnalyticsEvent
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintDetailType
import cz.pridador.base.lib.order.complaint.viewmodel.detail.ComplaintDetailViewModel
import cz.pridador.base.utils.action.model.data.AppAction

internal class ReservationStoreClickHandler(
    private val viewModel: ComplaintDetailViewModel
) {
    suspend fun invoke(clicked: AppAction) {
        // Any missing step, whether the data is not Full or the complaint or its actions are
        // absent, makes expected null.
        val expected = viewModel.sharedState.stateFlow
            .value
            .state
            .data
            .let { it as? ComplaintDetailType.Full }
            ?.complaint
            ?.complaint
            ?.actions
            ?.onReservationStore

        // The comparison uses equals, and a null expected never matches the non-null click, so no
        // event is tracked in that case.
        if (expected == clicked) {
            viewModel.analyticsApiProvider.trackEvent(
                ParcelLockerAnalyticsEvent.ClickDetailParcelLockerOpen(
                    source = ParcelLockerAnalyticsEvent.ParcelLockerOpenSource.CLAIM
                )
            )
        }
    }
}
