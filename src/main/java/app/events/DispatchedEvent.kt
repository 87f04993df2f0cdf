package app.events

/** An event an [EventDispatcher] hands to the collectors of its [EventDispatcher.events]. */
interface DispatchedEvent
