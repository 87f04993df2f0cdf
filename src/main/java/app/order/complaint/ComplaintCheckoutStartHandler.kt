/*
 * Handles the action that starts a complaint checkout. It submits the action's form, records the
 * StartComplaintCheckoutClick analytics event and then refreshes the complaint form component, in
 * that order, and it returns null instead of a side effect.
 */
package app.order.complaint

import actionhandling.ActionHandler
import app.diagnostics.AnalyticsEventTracker
import app.api.fetch.FormComponent
import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import app.form.FormService
import app.form.submitForm

class ComplaintCheckoutStartHandler(
    private val complaintCache: FormComponent,
    private val formServiceKtor: FormService,
    private val analyticsRouter: AnalyticsEventTracker,
) : ActionHandler {

    override fun messageRes(): Int? = null

    override suspend fun handle(action: AppAction): SideEffect? {
        formServiceKtor.submitForm(action.form)

        analyticsRouter.trackEvent(OrderAnalyticsEvent.StartComplaintCheckoutClick)

        // invalidate caches
        with(complaintCache) {
            // The refresh comes after the submit, so that data reloaded from here can include what
            // was just sent.
            refresh()
        }

        return null
    }

}
