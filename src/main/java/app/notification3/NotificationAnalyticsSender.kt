/*
 * Submits a notification action with the signed-in user's identification and turns the outcome
 * into a WorkResult: success, retry, or a logged warning and failure.
 */
package app.notification3

import notificationapi.ActionSubmitter
import app.eventlog.EventLogHelper
import app.router.auth.UserRepository
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.api.user.common.api.model.authorizedOrNull
import cz.pridador.base.utils.action.model.data.AppAction
import workresult.WorkResult

internal class NotificationAnalyticsSender(
    private val notificationAnalytics: ActionSubmitter,
    private val logEventLogHelper: EventLogHelper,
    val userRepository: UserRepository,
) {

    suspend fun sendNotificationAnalytics(runAttemptCount: Int, form: AppAction?): WorkResult {
        return try {
            // A null form submits nothing and still counts as success.
            form?.let {
                // A signed-out user gives a null identification, and the form is still submitted.
                val identification = userRepository.authorizationState.value.authorizedOrNull()?.identification
                notificationAnalytics.submitForm(form, identification)
            }
            WorkResult.SUCCESS
        } catch (e: Exception) {
            // Attempts 0, 1 and 2 retry, and from 3 on the error is logged and the work fails.
            if (runAttemptCount < 3) {
                WorkResult.RETRY
            } else {
                logEventLogHelper.logError(
                    EventLogParams.Severity.WARNING,
                    EventLogParams.ErrorType.GENERAL_NOTIFICATION_ANALYTICS_FAILURE,
                    e,
                )
                WorkResult.FAIL
            }
        }
    }
}
