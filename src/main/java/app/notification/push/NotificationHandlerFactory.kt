@file:JvmName("NotificationHandlerFactory")

package app.notification.push

import actionresolving.ActionResolvingProvider
import app.eventlog.EventLogHelper
import app.router.auth.UserRepository
import kotlinx.serialization.json.Json
import providers.NotificationResourceProvider

/**
 * Builds a [NotificationHandler] with named Kotlin parameters. The Koin factory
 * (app.util.createActionHandler) passes its dependencies by name, which the Java constructor does
 * not allow.
 */
fun newNotificationHandler(
    userRepository: UserRepository,
    actionResolvingProvider: ActionResolvingProvider,
    eventLogHelper: EventLogHelper,
    notificationHandler: NotificationResourceProvider,
    json: Json,
): NotificationHandler = NotificationHandler(userRepository, actionResolvingProvider, eventLogHelper, notificationHandler, json)
