package app.events

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Takes [commands] in order through a channel and hands [events] to every collector.
 */
class EventDispatcher {
    val commands: Channel<EventCommand> = Channel(Channel.UNLIMITED)

    val events: MutableSharedFlow<DispatchedEvent> = MutableSharedFlow(extraBufferCapacity = 16)
}
