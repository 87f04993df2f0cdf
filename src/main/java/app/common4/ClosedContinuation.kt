package app.common4

/**
 * The key type that [ValueWrapper] wraps; ValueWrapper compares and hashes it with the key's own
 * equals and hashCode and reads nothing else from it.
 */
interface ClosedContinuation
