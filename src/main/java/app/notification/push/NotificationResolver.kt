/*
 * Turns the string map of an incoming push message into a NotificationResource, or into null when
 * it should not be shown. parseNotification filters by login, then picks the first matching form:
 * a chat message from JSON custom data, a notification with an onClick action, or a numeric type
 * built by fetchNotification. Every built resource then passes validateResource, which keeps it
 * only if its action resolves and can execute. Malformed content is logged through EventLogHelper.
 */
package app.notification.push

import actionresolving.ActionResolvingProvider
import appaction.toAppAction
import app.eventlog.EventLogHelper
import app.fcm.NotificationSource
import providers.NotificationResourceProvider
import app.router.auth.UserRepository
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.api.notification.api.model.data.Notification
import cz.pridador.base.api.notification.api.model.data.NotificationData
import cz.pridador.base.api.notification.api.model.data.NotificationMsg
import cz.pridador.base.api.notification.api.model.data.NotificationResource
import cz.pridador.base.api.user.common.api.model.authorizedOrNull
import cz.pridador.base.lib.fcm.model.response.CustomDataChatNotificationMsg
import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.json.Json

abstract class NotificationResolver(
    private val authRepository: UserRepository,
    private val actionExecutor: ActionResolvingProvider,
    private val eventLogHelper: EventLogHelper,
    private val notificationApi: NotificationResourceProvider,
    private val json: Json
) : NotificationSource {

    override suspend fun parseNotification(
        map: Map<String, String?>,
        source: String?
    ): NotificationResource? {
        // Notifications without a login match any user
        if (map["login"]?.let { it != authRepository.authorizationState.value.authorizedOrNull()?.login } == true) return null

        // An empty type string counts as no type.
        val type = map["type"]?.let { if (it.isNotEmpty()) it.toInt() else null }

        val notification = when {
            // Checked first, so a chat message is built from customData even if onClick or type is
            // also present.
            map["customDataType"] == "chatMessage" -> {
                val chatNotification: CustomDataChatNotificationMsg =
                    json.decodeFromString(CustomDataChatNotificationMsg.serializer(), map["customData"] as String)
                // The click action opens the conversation given by the decoded meta href; the
                // resource id is the notification's hashCode.
                Notification(
                    map["title"],
                    map["body"],
                    map["iconImg"],
                    AppAction("chatConversation", href = chatNotification.conversation.meta.href).toAppAction(),
                    map["channel_id"],
                    source,
                    null,
                    null
                ).let { NotificationResource(it.hashCode(), it) }
            }
            map["onClick"] != null -> {
                // At least one of title, body or icon must be present; otherwise a warning is
                // logged and nothing is shown.
                if (map["title"] == null && map["body"] == null && map["iconImg"] == null) {
                    val exception = IllegalStateException("Notification without title, body or icon")
                    eventLogHelper.log(
                        EventLogParams(EventLogParams.Severity.WARNING)
                            .errorType(EventLogParams.ErrorType.GENERAL_EMPTY_PUSH_NOTIFICATION_CONTENT)
                            .stackTrace(exception),
                        exception
                    )
                    null
                } else {
                    // Any decoding or conversion failure becomes null here and is logged below as
                    // an invalid format.
                    val onClickAction = runCatching {
                        json.decodeFromString(AppAction.serializer(), map["onClick"] as String).toAppAction()
                    }.onFailure {
                    }.getOrNull()

                    if (onClickAction == null) {
                        val exception = IllegalStateException("Notification action invalid format")
                        eventLogHelper.log(
                            EventLogParams(EventLogParams.Severity.WARNING)
                                .errorType(EventLogParams.ErrorType.GENERAL_EMPTY_PUSH_NOTIFICATION_CONTENT)
                                .stackTrace(exception),
                            exception
                        )
                        null
                    } else {
                        Notification(
                            map["title"],
                            map["body"],
                            map["iconImg"],
                            onClickAction,
                            map["channel_id"],
                            source,
                            map["onStateChange"]?.let {
                                json.decodeFromString(AppAction.serializer(), it).toAppAction()
                            },
                            map["analytics_label"]
                        ).let { NotificationResource(it.hashCode(), it) }
                    }
                }
            }
            // Reached only when neither chat data nor onClick is present.
            type != null -> fetchNotification(type, map)
            else -> null
        } ?: return null

        // A null from any form has already returned, so only a built resource reaches validation.
        return validateResource(notification)
    }

    /**
     * Only type 3 yields a resource; every other type gives null.
     */
    suspend fun fetchNotification(type: Int, map: Map<String, String?>): NotificationResource? {
        return when (type) {
            // Message notification built from the map fields
            3 -> {
                // Any exception, including a missing or non-numeric cat, makes the result null;
                // oid falls back to an empty string.
                try {
                    notificationApi.buildResource(
                        NotificationMsg(
                            requireNotNull(map["cat"]).toInt(),
                            map["oid"].orEmpty(),
                            map["hdr"],
                            map["msg"],
                            map["smallImg"],
                            map["bigImg"],
                            map["iconImg"]
                        )
                    )
                } catch (e: Exception) {
                    null
                }
            }
            else -> null
        }
    }

    suspend fun validateResource(resource: NotificationResource): NotificationResource? {
        return when (val data = resource.data) {
            is NotificationData.Common -> {
                // Only Common data carries an action to check; other data passes through
                // unchanged.
                val resolved = actionExecutor.resolve(data.action).ignoreError()
                // A null result is logged as an unknown notification, and the resource is dropped.
                if (resolved == null) {
                    eventLogHelper.log(
                        EventLogParams(EventLogParams.Severity.ERROR)
                            .errorType(EventLogParams.ErrorType.GENERAL_UNKNOWN_NOTIFICATION),
                        IllegalStateException("Notification action cannot be resolved")
                    )
                    null
                } else {
                    // A resolved action that cannot execute drops the resource without logging.
                    if (resolved.canExecute) resource else null
                }
            }
            else -> resource
        }
    }
}
