/*
 * Handles a tap on a push notification. A non-null URL is recorded as a PushNotificationClick
 * analytics event. A non-null action then has its form filled with the firm code and state value 2
 * and submitted through the form service. Either step is skipped when its input is null.
 */
package pushnotification

import app.navigation9.AnalyticsApiProvider
import cz.pridador.base.api.analytics.api.model.event.GeneralAnalyticsEvent
import cz.pridador.base.utils.action.model.data.AppAction
import app.form.FormService
import app.form.sendForm
import notificationapi.PushClickHandler

class PushNotificationHandler(
    private val formService: FormService,
    private val analyticsNavigationRouter: AnalyticsApiProvider,
) : PushClickHandler {
    override suspend fun handlePushClick(action: AppAction?, url: String?, firmCode: String?) {
        // Add analytics event
        url?.let {
            val analyticsEvent = GeneralAnalyticsEvent.PushNotificationClick(it)
            analyticsNavigationRouter.trackEvent(analyticsEvent)
        }

        // Fill the default form with action
        // and submit it to execute action
        action?.let {
            var form = action.form
            form = FormUtils.setFirmCode(form, firmCode)
            // Uses state 2, where ActionFormSubmitter sets 1 on the same kind of form.
            form = FormUtils.setState(2, form)

            formService.sendForm<Unit>(form)
        }
    }
}
