/*
 * Records a parcel locker open analytics event when a navigation action equals the store order
 * action of the detail currently shown. Each call reads the view model's latest shared state, so
 * the result follows whatever detail is loaded at that moment.
 */
package app.detail.effects

import app.diagnostics.AnalyticsEventTracker
import cz.pridador.base.api.analytics.api.model.event.ParcelLockerAnalyticsEvent
import cz.pridador.base.lib.box2box.model.detail.data.Box2BoxDetailItems
import cz.pridador.base.lib.box2box.viewmodel.detail.Box2BoxDetailViewModel
import navigation.reference.ActionNavReference
import navigation.reference.NavigationReference
import navigation.reference.SideEffectNavReference

/**
 * Tracks opening of the parcel locker when the detail's store order action is triggered.
 */
class StoreOrderActionHandler(private val viewModel: Box2BoxDetailViewModel) {

    fun handle(action: NavigationReference) {
        // Side effect references need no tracking and are ignored.
        when (action) {
            is ActionNavReference -> {
                // Empty data gives null items, and the safe calls below carry that null through.
                val items = (viewModel.sharedState.value as Box2BoxDetailViewState).state.data as Box2BoxDetailItems?
                val storeOrderAction = items?.detail?.storeOrderAction
                // Tracking happens only on an exact equality match.
                if (storeOrderAction == action.action) {
                    (viewModel.analyticsApiProvider as AnalyticsEventTracker).trackEvent(
                        ParcelLockerAnalyticsEvent.ClickDetailParcelLockerOpen(
                            ParcelLockerAnalyticsEvent.ParcelLockerOpenSource.BOX2BOX
                        )
                    )
                }
            }
            is SideEffectNavReference -> Unit
        }
    }
}
