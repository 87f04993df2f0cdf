/*
 * Builds a notification handler inside a Koin scope. Each of its five dependencies is resolved
 * from that scope when the function is called, and the lookup throws if any of them is not
 * registered.
 */
package app.util

import actionresolving.ActionResolvingProvider
import app.eventlog.EventLogHelper
import providers.NotificationResourceProvider
import app.notification.push.newNotificationHandler
import app.router.auth.UserRepository
import kotlinx.serialization.json.Json
import org.koin.core.scope.Scope

fun Scope.createActionHandler() = newNotificationHandler(
    userRepository = get<UserRepository>(),
    actionResolvingProvider = get<ActionResolvingProvider>(),
    eventLogHelper = get<EventLogHelper>(),
    notificationHandler = get<NotificationResourceProvider>(),
    json = get<Json>()
)
