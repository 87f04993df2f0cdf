package ordernavigation

import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * The command that opens the detail of the order [orderId], for a notification of type
 * [notificationType] (OrderNotificationResolver passes its order-detail type, 6); the detail is
 * opened by id alone, without payment-failure params.
 */
fun OrderNavigationRouter.navigateToOrder(orderId: String, notificationType: Int): SideEffect =
    order(orderId, null)
