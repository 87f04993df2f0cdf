package address

/**
 * Marker for the context data handed to an action handler together with its AppAction.
 */
interface AddressContext
