package app.commands

/**
 * One of the types under which the order navigator (OrdersNavigator) is bound in Koin; the
 * declarations bind it by this type alone and call nothing on it.
 */
interface OrderCommandSource
