/*
 * Turns an incoming notification into an optional navigation side effect, wrapped in a Result.
 * Each call first reports user properties and tracks whether notifications are allowed. It then
 * branches on the notification type: Compat messages go to the injected side-effect resolvers in
 * order, and Common messages log a push click and then resolve their action. Any other type gives
 * success with null.
 */
package app.routing2

import actionresolving.ActionResolvingProvider
import app.eventlog.EventLogHelper
import app.analytics2.AnalyticsUserPropertiesReporter
import app.diagnostics.AnalyticsEventTracker
import setup.SetupNavigationRouter
import app.navigation9.AnalyticsApiProvider
import pushnotification.NotificationPublisher
import pushnotification.PushNotificationHandler
import app.router.auth.UserRepository
import cz.pridador.base.api.analytics.api.model.NotificationsAnalyticsEvent
import cz.pridador.base.api.analytics.api.model.event.GeneralAnalyticsEvent
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.api.notification.api.model.data.NotificationData
import cz.pridador.base.api.user.common.api.model.authorizedOrNull
import cz.pridador.base.utils.navigation.command.SideEffect

internal class NotificationHandler(
    private val sideEffects: Collection<notification.NotificationHandler>,
    private val actionResolvingProvider: ActionResolvingProvider,
    private val notificationAnalytics: PushNotificationHandler,
    setupNavigationRouter: SetupNavigationRouter,
    private val eventLogHelper: EventLogHelper,
    private val notificationProvider: NotificationPublisher,
    private val analyticsApiProvider: AnalyticsApiProvider,
    private val userRepository: UserRepository,
) : suspend (NotificationData) -> Result<SideEffect?> {

    /**
     * Lets the handler be used as a plain suspend function value; it only delegates to handle.
     */
    override suspend fun invoke(message: NotificationData): Result<SideEffect?> = handle(message)

    suspend fun handle(message: NotificationData): Result<SideEffect?> {
        // runCatching is inline, so the return statements inside it leave handle directly; an
        // exception thrown before them, including one from the analytics calls, becomes a failed
        // Result instead.
        return runCatching {
            ((analyticsApiProvider as AnalyticsEventTracker).analyticsHelper.userPropertiesReporter as AnalyticsUserPropertiesReporter).reportUserProperties()
            val onState = if (notificationProvider.isNotificationsAllowed()) {
                NotificationsAnalyticsEvent.ON
            } else {
                NotificationsAnalyticsEvent.OFF
            }
            // Tracking runs on every call, whatever the message type, so even unhandled types are
            // counted.
            analyticsApiProvider.trackEvent(GeneralAnalyticsEvent.Notifications(onState))

            when (message) {
                is NotificationData.Compat -> {
                    // Side effects are asked in order until one resolves the Compat message, since
                    // the sequence is lazy; if none resolves it, the result is null.
                    val effect = sideEffects
                        .asSequence()
                        .mapNotNull { it.resolveNotification(message.msg) }
                        .firstOrNull()

                    return Result.success(effect)
                }
                is NotificationData.Common -> {
                    // Click logging is wrapped so that a failure there is only written to the
                    // event log and does not stop the action below from being resolved.
                    safeLog {
                        // This is null when no authorized user is present, and the click is still
                        // reported in that case.
                        val userUuid = userRepository.authorizationState.value
                            .authorizedOrNull()
                            ?.identification
                        notificationAnalytics.handlePushClick(
                            action = message.onStateChange,
                            url = message.analyticsLabel,
                            firmCode = userUuid
                        )
                    }
                    val action = actionResolvingProvider.resolve(message.action)
                        .ignoreError()
                    return Result.success(action)
                }
                else -> {}
            }
            // Reached only for types other than Compat and Common, giving success with null.
            null
        }
    }

    /**
     * Catches Exception but not other Throwables such as Errors; those propagate to the
     * runCatching in handle.
     */
    private inline fun safeLog(block: () -> Unit) {
        try {
            block.invoke()
        } catch (exception: Exception) {
            val params = EventLogParams(EventLogParams.Severity.WARNING)
                .errorType(EventLogParams.ErrorType.GENERAL_FCM)
                .stackTrace(exception)
            eventLogHelper.log(params)
        }
    }
}
