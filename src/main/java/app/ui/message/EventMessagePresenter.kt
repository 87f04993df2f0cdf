package app.ui.message

import app.flow3.a2_2
import kotlinx.coroutines.flow.Flow
import app.eventlog.EventLogHelper
import app.resource.StringResourceResolver as StringResolver
import bh1.c_2
import cz.pridador.base.api.log.event.api.model.EventLogParams

/**
 * Sends event messages to collectors of messageFlow and logs each error message shown.
 */
class EventMessagePresenter(
    private val stringResolver: StringResolver,
    private val baseEventLogHelper: EventLogHelper
) : EventMessageHandler {
    private val messageChannel: a2_2<EventMessage> = c_2.m0()

    /**
     * The same channel is exposed as the read side, so collectors receive exactly what showMessage
     * sends.
     */
    override val messageFlow: Flow<EventMessage> = messageChannel

    fun showMessage(eventMessage: EventMessage) {
        if (eventMessage is ErrorEventMessage) {
            // Logged before sending; with no description the location text ends in "null".
            baseEventLogHelper.log(
                EventLogParams(
                    errorType = EventLogParams.ErrorType.GENERAL_ERROR_MESSAGE_SHOWN,
                    severity = EventLogParams.Severity.WARNING,
                    locationOnScreen = "${stringResolver.resolve(eventMessage.title)} - ${eventMessage.description?.let { stringResolver.resolve(it.toStyle()) }}"
                )
            )
        }

        messageChannel.f(eventMessage)
    }
}
