package app.delivery.personal2

/**
 * A supertype of [FlowRepository]. Nothing in the tree calls a member of it or casts to it, so it
 * declares none.
 */
interface ErrorKind
