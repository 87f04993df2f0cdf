/*
 * Publishes event messages to collectors through a shared flow. An error message is first logged
 * as a warning with its resolved text. With one extra buffer slot and DROP_OLDEST, tryEmit never
 * suspends or fails. With no replay, messages sent while nothing is collecting are lost.
 */
package app.ui.message

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import app.eventlog.EventLogHelper
import app.resource.StringResourceResolver
import kotlinx.coroutines.channels.BufferOverflow
import cz.pridador.base.api.log.event.api.model.EventLogParams

class EventMessagePresenter(
    private val stringResolver: StringResourceResolver,
    private val baseEventLogHelper: EventLogHelper
) : EventMessageHandler {
    private val messageChannel: MutableSharedFlow<EventMessage> = MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override val messageFlow: Flow<EventMessage> = messageChannel

    fun showMessage(eventMessage: EventMessage) {
        if (eventMessage is ErrorEventMessage) {
            // The logged text is "title - description", and a null description appears as "null".
            baseEventLogHelper.log(
                EventLogParams(
                    errorType = EventLogParams.ErrorType.GENERAL_ERROR_MESSAGE_SHOWN,
                    severity = EventLogParams.Severity.WARNING,
                    clientMessage = "${stringResolver.resolve(eventMessage.title)} - ${eventMessage.description?.let { stringResolver.resolve(it.toStyle()) }}"
                )
            )
        }

        messageChannel.tryEmit(eventMessage)
    }
}
