/*
 * Owns a channel of capacity one that drops its oldest element on overflow, so a send never
 * suspends and only the newest unread event is kept.
 */
package app.events;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.BufferOverflow;
import eventing.EventSource;
import kotlinx.coroutines.channels.ChannelKt;

public final class EventBus implements EventSource {
    public final Channel events;

    public EventBus() {
        this.events = ChannelKt.Channel(1, BufferOverflow.DROP_OLDEST, null);
    }
}
