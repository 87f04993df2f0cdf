package app.ui.message

import kotlinx.coroutines.flow.Flow

/**
 * Source of the event messages to show; collectors of [messageFlow] receive each message sent.
 */
interface EventMessageHandler {
    val messageFlow: Flow<EventMessage>
}
