package app.handlers

/**
 * Type tag for handlers that are handed out by type only; its one implementer,
 * app.runtime.noop.NoOpHandler, is final and declares no members, so the type has none either.
 */
interface Handler
