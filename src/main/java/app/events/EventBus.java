package app.events;

import channels.ActionChannel;
import kotlinx.coroutines.channels.BufferOverflow;
import eventing.EventSource;
import utils.QualifierFactory;

public final class EventBus implements EventSource {
    public final ActionChannel events;

    public EventBus() {
        // When the buffer is full, the oldest event is dropped, so sending never suspends.
        this.events = QualifierFactory.createChannel(1, 4, BufferOverflow.DROP_OLDEST);
    }
}
