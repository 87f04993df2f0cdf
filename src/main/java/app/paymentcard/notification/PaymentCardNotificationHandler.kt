package app.paymentcard.notification

import cz.pridador.base.api.notification.api.model.data.NotificationMsg
import cz.pridador.base.lib.paymentcard.list.navigation.command.ShowPaymentCardsNavCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import notification.NotificationHandler
import paymentcardlist.PaymentCardListNavigationRouter

/**
 * Obsluhuje Push notifikaci typu 12 o platebních kartách. Notifikace nemá vlastní identifikátor.
 * Kliknutí na ni vede ke screenu s přehledem uložených platebních karet.
 * */
public class PaymentCardNotificationHandler(
    private val paymentCardListNavigationRouter: PaymentCardListNavigationRouter,
) : NotificationHandler {

    /**
     * Always null, so this handler gives its notifications no identifier of their own.
     */
    override fun notificationId(msg: NotificationMsg): Int? {
        return null
    }

    override fun resolveNotification(message: NotificationMsg): SideEffect? {
        return when (message.msgType) {
            // Only type 12 is claimed; any other type returns null so that a different handler can
            // resolve it.
            NOTIFICATION_TYPE -> ShowPaymentCardsNavCommand()
            else -> null
        }
    }

    private companion object {
        const val NOTIFICATION_TYPE: Int = 12
    }

}
