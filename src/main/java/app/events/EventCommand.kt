package app.events

/** A command sent to an [EventDispatcher]. */
interface EventCommand
