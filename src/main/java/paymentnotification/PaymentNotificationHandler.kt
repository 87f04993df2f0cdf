/*
 * Maps notification messages to navigation: msgType 7 becomes an AfterOrderCommand built from the
 * message's targetId, and any other type yields null. notificationId returns null for every
 * message.
 */
package paymentnotification

import cz.pridador.base.android.payment.ui.navigation.command.AfterOrderCommand
import cz.pridador.base.api.notification.api.model.data.NotificationMsg
import cz.pridador.base.api.payment.navigation.model.AfterOrderParams
import cz.pridador.base.utils.navigation.command.SideEffect
import app.order.serialization.PaymentDestinationFactory
import notification.NotificationHandler

class PaymentNotificationHandler(val paymentNavigationRouter: PaymentDestinationFactory) : NotificationHandler {

    override fun notificationId(msg: NotificationMsg): Int? = null

    override fun resolveNotification(message: NotificationMsg): SideEffect? {
        return when (message.msgType) {
            // after-order notification opens the order summary
            7 -> AfterOrderCommand(
                AfterOrderParams(message.targetId, "0")
            )
            else -> null
        }
    }
}
